// Stand-in for Minecraft's BuiltInRegistries: the item and menu registries, holding the vanilla items that the mods name.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<MenuType<?>> MENU = new Registry<>();

    static {
        // Only these two items are registered here, while Minecraft's item registry holds every
        // vanilla item.
        Registry.register(ITEM, Identifier.withDefaultNamespace("stick"), Items.STICK);
        Registry.register(ITEM, Identifier.withDefaultNamespace("diamond_spear"), Items.DIAMOND_SPEAR);
    }
}
