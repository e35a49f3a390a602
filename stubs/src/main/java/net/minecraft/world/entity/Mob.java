// Stand-in for Minecraft's Mob: keeps the chance that each equipment slot drops on death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

    public Mob(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setDropChance(EquipmentSlot slot, float chance) {
        this.dropChances.put(slot, chance);
    }

    public float getDropChance(EquipmentSlot slot) {
        return this.dropChances.getOrDefault(slot, 0.0F);
    }
}
