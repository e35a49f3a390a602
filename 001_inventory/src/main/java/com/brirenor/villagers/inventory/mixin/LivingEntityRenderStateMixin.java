/*
 * Gives every LivingEntityRenderState four extra armor stacks through the VillagerArmorRenderState
 * interface, so render layers can read a villager's armor without touching the entity. The setter
 * replaces all four together, and the getter picks one by equipment slot.
 */
package com.brirenor.villagers.inventory.mixin;

import com.brirenor.villagers.inventory.client.VillagerArmorRenderState;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Stores villager armor item stacks on the render state so layers can access them during rendering.
 */
@Mixin(LivingEntityRenderState.class)
public abstract class LivingEntityRenderStateMixin implements VillagerArmorRenderState {

    /**
     * Each stack starts as EMPTY, so a state whose armor is never set draws no armor.
     */
    @Unique private ItemStack villagersinventory$head = ItemStack.EMPTY;
    @Unique private ItemStack villagersinventory$chest = ItemStack.EMPTY;
    @Unique private ItemStack villagersinventory$legs = ItemStack.EMPTY;
    @Unique private ItemStack villagersinventory$feet = ItemStack.EMPTY;

    @Override
    public void villagersinventory$setArmor(ItemStack head, ItemStack chest, ItemStack legs, ItemStack feet) {
        // The stacks are stored as passed, without copying.
        this.villagersinventory$head = head;
        this.villagersinventory$chest = chest;
        this.villagersinventory$legs = legs;
        this.villagersinventory$feet = feet;
    }

    @Override
    public ItemStack villagersinventory$getArmor(EquipmentSlot slot) {
        return switch (slot) {
            case HEAD -> this.villagersinventory$head;
            case CHEST -> this.villagersinventory$chest;
            case LEGS -> this.villagersinventory$legs;
            case FEET -> this.villagersinventory$feet;
            // Any other equipment slot, such as a hand, yields EMPTY.
            default -> ItemStack.EMPTY;
        };
    }
}
