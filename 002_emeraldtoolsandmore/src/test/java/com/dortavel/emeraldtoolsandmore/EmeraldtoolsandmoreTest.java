package com.dortavel.emeraldtoolsandmore;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EmeraldtoolsandmoreTest {
    @BeforeAll
    static void initialize() {
        new Emeraldtoolsandmore().onInitialize();
    }

    private static Item item(String name) {
        return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(Emeraldtoolsandmore.MOD_ID, name));
    }

    @Test
    void fullSetNeedsAnEmeraldPieceInEveryArmorSlot() {
        Player player = new Player(new Level(false));
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item("emerald_helmet")));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(item("emerald_chestplate")));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(item("emerald_leggings")));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(item("emerald_boots")));
        assertTrue(EmeraldArmorItem.hasFullSetOfArmorOn(player));

        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.STICK));
        assertFalse(EmeraldArmorItem.hasFullSetOfArmorOn(player));

        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item("emerald_helmet")));
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        assertFalse(EmeraldArmorItem.hasFullSetOfArmorOn(player));
    }
}
