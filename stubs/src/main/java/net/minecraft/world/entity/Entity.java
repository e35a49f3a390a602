// Stand-in for Minecraft's Entity: an id of its own, its level, its type's name, whether it sneaks, where it is and whether it is gone.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final EntityType<?> type;
    private final Level level;
    private boolean shiftKeyDown;
    private boolean removed;
    private double x, y, z;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public int getId() {
        return this.id;
    }

    public Level level() {
        return this.level;
    }

    /**
     * Only the type's name; Minecraft also applies a custom name and team styling.
     */
    public Component getDisplayName() {
        return this.type.getDescription();
    }

    public boolean isShiftKeyDown() {
        return this.shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean isAlive() {
        return !this.removed;
    }

    public void discard() {
        this.removed = true;
    }

    /**
     * Only stores coordinates; Minecraft also moves the bounding box.
     */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double distanceToSqr(Entity other) {
        double dx = this.x - other.x, dy = this.y - other.y, dz = this.z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
