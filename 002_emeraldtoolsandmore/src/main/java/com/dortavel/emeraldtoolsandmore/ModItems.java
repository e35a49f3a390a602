/*
 * Creates the mod's tools and armor and registers each one in the built-in item registry as a
 * static final field, so registration runs during class initialization, in declaration order.
 * Tools take their tier, durability and damage bonus from ModToolMaterials.EMERALD, and armor
 * takes its values from ModArmorMaterials.EMERALD. Each Properties object gets setId with the same
 * identifier that registerItem builds from the name, and the two strings must match for every
 * item. registerModItems exists to trigger that initialization.
 */
package com.dortavel.emeraldtoolsandmore;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwingAnimationType;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.item.equipment.ArmorType;

public final class ModItems {
    private ModItems() {}

    /**
     * Prefixes the mod namespace to the bare name, so "emerald_axe" becomes
     * emeraldtoolsandmore:emerald_axe, and returns the same item instance so it can be stored in a
     * field.
     */
    private static Item registerItem(String name, Item item) {
        return Registry.register(
                BuiltInRegistries.ITEM,
                Identifier.parse("emeraldtoolsandmore:" + name),
                item);
    }

    /**
     * Pickaxe behaviour comes from Properties.pickaxe rather than a subclass; the 1.0f is added to
     * the material's 9.0F bonus, and -2.8f lowers the player's base attack speed of 4.0 to 1.2.
     */
    public static final Item EMERALD_PICKAXE = registerItem("emerald_pickaxe",
            new Item(new Item.Properties()
                    .pickaxe(ModToolMaterials.EMERALD, 1.0f, -2.8f)
                    .setId(ResourceKey.create(
                            Registries.ITEM,
                            Identifier.parse("emeraldtoolsandmore:emerald_pickaxe")
                    ))
            ));

    /**
     * The damage rule is the same as for the pickaxe: 19.0f plus the 9.0F material bonus adds 28
     * damage, and -3.0f leaves one attack per second.
     */
    public static final Item EMERALD_AXE = registerItem("emerald_axe",
            new AxeItem(
                    ModToolMaterials.EMERALD,
                    19.0f,
                    -3.0f,
                    new Item.Properties()
                            .setId(ResourceKey.create(
                                    Registries.ITEM,
                                    Identifier.parse("emeraldtoolsandmore:emerald_axe")
                            ))
            )
    );

    /**
     * 11.0f plus the material's 9.0F bonus gives 20 added damage, and the speed offset matches the
     * axe.
     */
    public static final Item EMERALD_SHOVEL = registerItem("emerald_shovel",
            new ShovelItem(
                    ModToolMaterials.EMERALD,
                    11.0f,
                    -3.0f,
                    new Item.Properties()
                            .setId(ResourceKey.create(
                                    Registries.ITEM,
                                    Identifier.parse("emeraldtoolsandmore:emerald_shovel")
                            ))
            )
    );

    /**
     * The negative -5.0f cancels most of the 9.0F material bonus, leaving 4 added damage, with the
     * same -3.0f speed offset.
     */
    public static final Item EMERALD_HOE = registerItem("emerald_hoe",
            new HoeItem(
                    ModToolMaterials.EMERALD,
                    -5.0f,
                    -3.0f,
                    new Item.Properties()
                            .setId(ResourceKey.create(
                                    Registries.ITEM,
                                    Identifier.parse("emeraldtoolsandmore:emerald_hoe")
                            ))
            )
    );

    /**
     * -2.0f plus the 9.0F bonus gives 7 added damage, and -2.4f leaves 1.6 attacks per second.
     */
    public static final Item EMERALD_SWORD = registerItem("emerald_sword",
            new Item(new Item.Properties()
                    .sword(ModToolMaterials.EMERALD, -2.0f, -2.4f)
                    .setId(ResourceKey.create(
                            Registries.ITEM,
                            Identifier.parse("emeraldtoolsandmore:emerald_sword")
                    ))
            ));

    /**
     * All ten numbers are passed to spear() by position after the material, so their order must
     * match that method's parameters; the STAB swing animation is attached as its own data
     * component.
     */
    public static final Item EMERALD_SPEAR = registerItem("emerald_spear",
            new Item(new Item.Properties()
                    .spear(
                            ModToolMaterials.EMERALD,
                            1.05f,
                            1.075f,
                            0.5f,
                            3.0f,
                            10.0f,
                            6.5f,
                            5.1f,
                            10.0f,
                            4.6f)
                    .component(
                            DataComponents.SWING_ANIMATION,
                            new SwingAnimation(
                                    SwingAnimationType.STAB,
                                    7))
                    .setId(ResourceKey.create(
                            Registries.ITEM,
                            Identifier.parse("emeraldtoolsandmore:emerald_spear")
                    ))
            ));
    /**
     * The four humanoid pieces are EmeraldArmorItem instances, not plain Item, and
     * EmeraldArmorItem.hasFullSetOfArmorOn decides the villager discount. Each piece's defense is
     * looked up by its ArmorType in the material's map, which gives 3 for the helmet.
     */
    public static final Item EMERALD_HELMET = registerItem("emerald_helmet",
            new EmeraldArmorItem(new Item.Properties()
                    .humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.HELMET)
                    .setId(ResourceKey.create(
                            Registries.ITEM,
                                            Identifier.parse("emeraldtoolsandmore:emerald_helmet")
                    ))
            ));
    /**
     * ArmorType.CHESTPLATE selects the entry of 8 defense from the material map.
     */
    public static final Item EMERALD_CHESTPLATE = registerItem("emerald_chestplate",
            new EmeraldArmorItem(new Item.Properties()
                    .humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.CHESTPLATE)
                    .setId(ResourceKey.create(
                            Registries.ITEM,
                            Identifier.parse("emeraldtoolsandmore:emerald_chestplate")
                    ))
            ));
    /**
     * ArmorType.LEGGINGS selects 6 defense.
     */
    public static final Item EMERALD_LEGGINGS = registerItem("emerald_leggings",
            new EmeraldArmorItem(new Item.Properties()
                    .humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.LEGGINGS)
                    .setId(ResourceKey.create(
                            Registries.ITEM,
                            Identifier.parse("emeraldtoolsandmore:emerald_leggings")
                    ))
            ));
    /**
     * ArmorType.BOOTS selects 3 defense, the same as the helmet.
     */
    public static final Item EMERALD_BOOTS = registerItem("emerald_boots",
            new EmeraldArmorItem(new Item.Properties()
                    .humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.BOOTS)
                    .setId(ResourceKey.create(
                            Registries.ITEM,
                            Identifier.parse("emeraldtoolsandmore:emerald_boots")
                    ))
            ));

    /**
     * Horse armor reads the BODY entry, 13 defense, from the shared material and stays a plain
     * Item.
     */
    public static final Item EMERALD_HORSE_ARMOR = registerItem("emerald_horse_armor",
            new Item(new Item.Properties()
                    .horseArmor(ModArmorMaterials.EMERALD)
                    .setId(ResourceKey.create(
                            Registries.ITEM,
                            Identifier.parse("emeraldtoolsandmore:emerald_horse_armor")
                    ))));
    /**
     * Nautilus armor shares the same armor material and is also a plain Item.
     */
    public static final Item EMERALD_NAUTILUS_ARMOR = registerItem("emerald_nautilus_armor",
            new Item(new Item.Properties()
                    .nautilusArmor(ModArmorMaterials.EMERALD)
                    .setId(ResourceKey.create(
                            Registries.ITEM,
                            Identifier.parse("emeraldtoolsandmore:emerald_nautilus_armor")
                    ))));
    /**
     * Calling this forces ModItems to load, which runs every registerItem call above; the log line
     * itself registers nothing.
     */
    public static void registerModItems(){
        Emeraldtoolsandmore.LOGGER.info("Registering mod items for {}", Emeraldtoolsandmore.MOD_ID);
    }

}
