/*
 * An item class that marks emerald armor pieces, with a static check that walks the four armor
 * slots and stops at the first one not holding this class.
 */
package com.dortavel.emeraldtoolsandmore;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class EmeraldArmorItem extends Item {
    private static final EquipmentSlot[] ARMOR_SLOTS = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
    };

    public EmeraldArmorItem(Properties properties) {
        super(properties);
    }

    // True only when the player wears an emerald armor piece in each armor slot
    public static boolean hasFullSetOfArmorOn(Player player) {
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            // An empty slot fails this test too, since its item is not an EmeraldArmorItem.
            if (!(player.getItemBySlot(slot).getItem() instanceof EmeraldArmorItem)) {
                return false;
            }
        }
        return true;
    }
}
