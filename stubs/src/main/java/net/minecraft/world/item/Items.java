// Stand-in for Minecraft's Items: the vanilla items that the mods name.
package net.minecraft.world.item;

public final class Items {
    public static final Item STICK = new Item(new Item.Properties());
    public static final Item DIAMOND_SPEAR = new Item(new Item.Properties().durability(1561));
}
