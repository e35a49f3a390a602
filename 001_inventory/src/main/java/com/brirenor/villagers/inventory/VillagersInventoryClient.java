/*
 * Client setup that binds the villager inventory menu type to its screen and adds an armor render
 * layer to the villager and wandering trader renderers. For each of those two entity types, the
 * layer gets three inputs: adult armor models baked from the player armor layers, baby models
 * baked from the zombie villager baby armor layers, and the context's equipment renderer.
 */
package com.brirenor.villagers.inventory;

import com.brirenor.villagers.inventory.client.BabyVillagerArmorModel;
import com.brirenor.villagers.inventory.client.VillagerArmorFeatureRenderer;
import com.brirenor.villagers.inventory.client.VillagerArmorModel;
import com.brirenor.villagers.inventory.gui.VillagerInventoryScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.EntityTypes;

public class VillagersInventoryClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        MenuScreens.register(VillagersInventory.VILLAGER_INVENTORY_SCREEN_HANDLER, VillagerInventoryScreen::new);

        LivingEntityRenderLayerRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // The callback fires for every living entity renderer, so every other type returns
            // here without a layer.
            if (entityType != EntityTypes.VILLAGER && entityType != EntityTypes.WANDERING_TRADER) {
                return;
            }

            EntityModelSet modelSet = context.getModelSet();
            ArmorModelSet<VillagerArmorModel> armorModels = ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, modelSet, VillagerArmorModel::new);
            // This set is built by hand in head, chest, legs, feet order to match the
            // ArmorModelSet constructor, with one baby model per slot layer.
            ArmorModelSet<BabyVillagerArmorModel> babyArmorModels = new ArmorModelSet<>(
                    new BabyVillagerArmorModel(modelSet.bakeLayer(ModelLayers.ZOMBIE_VILLAGER_BABY_ARMOR.head())),
                    new BabyVillagerArmorModel(modelSet.bakeLayer(ModelLayers.ZOMBIE_VILLAGER_BABY_ARMOR.chest())),
                    new BabyVillagerArmorModel(modelSet.bakeLayer(ModelLayers.ZOMBIE_VILLAGER_BABY_ARMOR.legs())),
                    new BabyVillagerArmorModel(modelSet.bakeLayer(ModelLayers.ZOMBIE_VILLAGER_BABY_ARMOR.feet()))
            );
            // The raw cast adapts the callback's renderer to the layer's type parameters.
            registrationHelper.register(
                    new VillagerArmorFeatureRenderer<>((RenderLayerParent) entityRenderer, armorModels, babyArmorModels, context.getEquipmentRenderer())
            );
        });
    }
}
