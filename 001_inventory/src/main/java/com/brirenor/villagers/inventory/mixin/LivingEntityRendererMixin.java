/*
 * Hooks the end of the living-entity renderer's state extraction. For villagers it copies the four
 * armor stacks into the render state through the VillagerArmorRenderState interface. The cast only
 * works if the state object implements that interface. Copies keep the state apart from later
 * changes to the entity's own stacks.
 */
package com.brirenor.villagers.inventory.mixin;

import com.brirenor.villagers.inventory.client.VillagerArmorRenderState;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Copies a villager's armor into its render state, where the armor layer reads it. */
@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin {
    /**
     * Runs at RETURN, after the renderer has filled the rest of the state.
     */
    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/client/renderer/entity/state/LivingEntityRenderState;F)V", at = @At("RETURN"))
    private void villagersinventory$extractArmor(LivingEntity entity, LivingEntityRenderState state, float partialTick, CallbackInfo callbackInfo) {
        // Other living entities leave the armor fields untouched; nothing is cleared for them.
        if (entity instanceof AbstractVillager villager) {
            ((VillagerArmorRenderState) state).villagersinventory$setArmor(
                    villager.getItemBySlot(EquipmentSlot.HEAD).copy(),
                    villager.getItemBySlot(EquipmentSlot.CHEST).copy(),
                    villager.getItemBySlot(EquipmentSlot.LEGS).copy(),
                    villager.getItemBySlot(EquipmentSlot.FEET).copy());
        }
    }
}
