/*
 * JUnit tests for the emerald mod, run after one call to its initializer that is expected to
 * register the items under the mod's id in BuiltInRegistries. The tests look items up by name and
 * check their components against the tool and armor materials. They also read the repair tag's
 * JSON from the classpath and try the full-set check on a player. Last, they capture System.out to
 * compare what TestTools.check prints with the diamond spear's components.
 */
package com.dortavel.emeraldtoolsandmore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EmeraldtoolsandmoreTest {
    /**
     * Every tool is expected to carry the tool material's durability as its maximum damage.
     */
    private static final List<String> TOOLS = List.of("emerald_pickaxe", "emerald_axe", "emerald_shovel", "emerald_hoe", "emerald_sword", "emerald_spear");
    /**
     * Horse and nautilus armor equip to BODY and are expected not to be EmeraldArmorItem, while
     * the four worn pieces are, though all six share the armor material's durability and the
     * emerald asset id.
     */
    private static final Map<String, EquipmentSlot> ARMOR = Map.of(
            "emerald_helmet", EquipmentSlot.HEAD,
            "emerald_chestplate", EquipmentSlot.CHEST,
            "emerald_leggings", EquipmentSlot.LEGS,
            "emerald_boots", EquipmentSlot.FEET,
            "emerald_horse_armor", EquipmentSlot.BODY,
            "emerald_nautilus_armor", EquipmentSlot.BODY);

    @BeforeAll
    static void initialize() {
        new Emeraldtoolsandmore().onInitialize();
    }

    private static Item item(String name) {
        // Looks the item up by mod id and name, so each name in the lists above must match a
        // registered path exactly.
        return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(Emeraldtoolsandmore.MOD_ID, name));
    }

    @Test
    void itemsAreRegisteredWithTheirMaterialsDurabilityAndArmorEquipsToItsSlot() {
        for (String tool : TOOLS) {
            assertEquals(ModToolMaterials.EMERALD.durability(), new ItemStack(item(tool)).get(DataComponents.MAX_DAMAGE), tool);
        }
        ARMOR.forEach((name, slot) -> {
            ItemStack stack = new ItemStack(item(name));
            assertEquals(ModArmorMaterials.EMERALD.durability(), stack.get(DataComponents.MAX_DAMAGE), name);
            Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
            assertEquals(slot, equippable.slot(), name);
            assertEquals("emeraldtoolsandmore:emerald", equippable.assetId().orElseThrow().identifier().toString(), name);
            assertEquals(slot != EquipmentSlot.BODY, stack.getItem() instanceof EmeraldArmorItem, name);
        });
    }

    @Test
    void materialsAreRepairedWithTheEmeraldTagThatHoldsEmeralds() throws Exception {
        TagKey<Item> tag = ModToolMaterials.EMERALD.repairItems();
        assertEquals(tag, ModArmorMaterials.EMERALD.repairIngredient());
        // Turns a tag such as ns:path into /data/ns/tags/item/path.json; if that resource is
        // missing, getResourceAsStream gives null and the reader constructor throws, failing the
        // test. Only the first entry of values is checked.
        String file = "/data/" + tag.location().namespace() + "/tags/item/" + tag.location().path() + ".json";
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream(file))) {
            assertEquals("minecraft:emerald", JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").get(0).getAsString());
        }
    }

    @Test
    void fullSetNeedsAnEmeraldPieceInEveryArmorSlot() {
        // The four pieces alone must count as a full set; a stick in the head slot, or an empty
        // feet slot with the helmet back, must not.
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

    @Test
    void checkPrintsALineForEachDiamondSpearComponent() {
        // System.out is swapped for a buffer and restored in finally, so a check that throws
        // cannot leave later tests printing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            TestTools.check();
        } finally {
            System.setOut(out);
        }
        List<String> lines = printed.toString().lines().toList();
        DataComponentMap components = Items.DIAMOND_SPEAR.components();
        // One line more than the spear has components is expected, and each component must appear
        // as its own line in the form " - type : value".
        assertEquals(components.keySet().size() + 1, lines.size());
        components.keySet().forEach(type -> assertTrue(lines.contains(" - " + type + " : " + components.get(type)), type.toString()));
    }
}
