/*
 * Holds the single emerald armor material that ModItems passes to the helmet, chestplate,
 * leggings, boots, horse armor and nautilus armor, so changing a value here changes all of them at
 * once.
 */
package com.dortavel.emeraldtoolsandmore;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public final class ModArmorMaterials {
    private ModArmorMaterials() {}

    /**
     * Repair matches any item in the item tag named minecraft:emerald, and the ResourceKey under
     * EquipmentAssets.ROOT_ID names the equipment asset used to draw the worn model.
     */
    public static final ArmorMaterial EMERALD = new ArmorMaterial(
            35, //duribility
            //defense points per armor
            Map.of(
                    ArmorType.BOOTS, 3,
                    ArmorType.LEGGINGS, 6,
                    ArmorType.CHESTPLATE, 8,
                    ArmorType.HELMET, 3,
                    ArmorType.BODY, 13 // For mobs like wolves or horses
            ),
            15, //enchantblity
            SoundEvents.ARMOR_EQUIP_NETHERITE, // Equipping sound
            3.0f, // Toughness
            0.1f, // Knockback Resistance
            // Uses emerald as repair material
            TagKey.create(
                    Registries.ITEM,
                    Identifier.parse("minecraft:emerald")
            ),
            ResourceKey.create(
                    EquipmentAssets.ROOT_ID,
                    Identifier.parse("emeraldtoolsandmore:emerald")
            )
    );

}
