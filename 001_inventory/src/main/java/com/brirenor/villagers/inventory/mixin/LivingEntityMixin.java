package com.brirenor.villagers.inventory.mixin;

import com.brirenor.villagers.inventory.VillagersInventoryConfig;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hooks into living entity armor damage to damage villager armor when hurt. */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Shadow
    protected abstract void doHurtEquipment(DamageSource damageSource, float damage, EquipmentSlot... slots);

    /**
     * Damages the villager's armor when it takes a hit (based on config).
     * Uses the protected {@code doHurtEquipment} directly on all four armor slots.
     */
    @Inject(method = "hurtArmor", at = @At("HEAD"))
    private void villagersinventory$damageVillagerArmor(DamageSource damageSource, float damage, CallbackInfo callbackInfo) {
        // The cast to Object is needed because the mixin class has no compile-time relation to
        // AbstractVillager. This runs at the start of hurtArmor, before the original body, and
        // damages all four armor slots only when the config enables it.
        if ((Object) this instanceof AbstractVillager && VillagersInventoryConfig.get().damageVillagerArmor) {
            this.doHurtEquipment(damageSource, damage,
                    EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);
        }
    }
}
