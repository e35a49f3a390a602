/*
 * Contract for a render state that stores a villager's four armor stacks and returns them by
 * equipment slot.
 */
package com.brirenor.villagers.inventory.client;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public interface VillagerArmorRenderState {
    void villagersinventory$setArmor(ItemStack head, ItemStack chest, ItemStack legs, ItemStack feet);

    ItemStack villagersinventory$getArmor(EquipmentSlot slot);
}
