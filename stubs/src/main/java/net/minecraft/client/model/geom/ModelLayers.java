// Stand-in for Minecraft's ModelLayers: the armor layers that the mods name.
package net.minecraft.client.model.geom;

import net.minecraft.client.renderer.entity.ArmorModelSet;

/**
 * Only two armor sets exist here; Minecraft's ModelLayers declares many more layers.
 */
public final class ModelLayers {
    public static final ArmorModelSet<ModelLayerLocation> PLAYER_ARMOR = armor("player");
    public static final ArmorModelSet<ModelLayerLocation> ZOMBIE_VILLAGER_BABY_ARMOR = armor("zombie_villager_baby");

    private static ArmorModelSet<ModelLayerLocation> armor(String model) {
        return new ArmorModelSet<>(new ModelLayerLocation(model + "#helmet"), new ModelLayerLocation(model + "#chestplate"),
                new ModelLayerLocation(model + "#leggings"), new ModelLayerLocation(model + "#boots"));
    }
}
