// Stand-in for Minecraft's AbstractVillager: a villager or wandering trader with an inventory of 8.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class AbstractVillager extends Mob {
    private final SimpleContainer inventory = new SimpleContainer(8);

    public AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    public SimpleContainer getInventory() {
        return this.inventory;
    }
}
