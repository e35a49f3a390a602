// Stand-in for Minecraft's EntityTypes: the entity types that the mods and the host name.
package net.minecraft.world.entity;

import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;

public final class EntityTypes {
    public static final EntityType<Villager> VILLAGER = new EntityType<>("Villager");
    public static final EntityType<AbstractVillager> WANDERING_TRADER = new EntityType<>("Wandering Trader");
    public static final EntityType<Player> PLAYER = new EntityType<>("Player");
}
