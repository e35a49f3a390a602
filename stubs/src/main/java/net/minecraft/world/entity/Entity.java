// Stand-in for Minecraft's Entity: an id of its own, its level, its type's name and whether it sneaks.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final EntityType<?> type;
    private final Level level;
    private boolean shiftKeyDown;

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
        return true;
    }
}
