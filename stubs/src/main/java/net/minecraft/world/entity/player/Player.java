// Stand-in for Minecraft's Player: an inventory of 36 slots, the menu it has open and how far it reaches.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public AbstractContainerMenu containerMenu;
    private final Inventory inventory = new Inventory(this);

    public Player(Level level) {
        super(EntityTypes.PLAYER, level);
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    // A player reaches entities 3 blocks away, plus the buffer asked for
    public boolean canInteractWithEntity(Entity entity, double buffer) {
        // This measures between positions. Minecraft measures from the eyes to the target's
        // hitbox.
        return this.distanceToSqr(entity) <= (3.0 + buffer) * (3.0 + buffer);
    }
}
