package com.dortavel.emeraldtoolsandmore;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ToolMaterial;

/**
 * Holds the single tool material shared by every emerald tool and weapon in ModItems.
 */
public final class ModToolMaterials {
    private ModToolMaterials() {}

    /**
     * The netherite incorrect-tool tag gives emerald the same mining limits as netherite.
     * Durability, speed and bonus apply to every emerald tool.
     */
    public static final ToolMaterial EMERALD = new ToolMaterial(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, // Blocks this material cannot mine (same tier as Netherite)
            1940, // Durability
            9.0F, // Mining Speed
            9.0F, // Attack Damage Bonus
            60,    // Enchantability
            TagKey.create(
                    Registries.ITEM,
                    Identifier.parse("minecraft:emerald")
            ) // Repair item is Emerald
    );
}
