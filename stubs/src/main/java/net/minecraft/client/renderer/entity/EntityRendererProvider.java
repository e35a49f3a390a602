// Stand-in for Minecraft's EntityRendererProvider: its Context hands renderers the models and the equipment renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;

public interface EntityRendererProvider {
    class Context {
        private final EntityModelSet modelSet = new EntityModelSet();
        private final EquipmentLayerRenderer equipmentRenderer = new EquipmentLayerRenderer();

        public EntityModelSet getModelSet() {
            return this.modelSet;
        }

        public EquipmentLayerRenderer getEquipmentRenderer() {
            return this.equipmentRenderer;
        }
    }
}
