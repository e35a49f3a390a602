// Stand-in for Minecraft's LivingEntityRenderer: keeps its model and its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

public class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
        implements RenderLayerParent<S, M> {
    /**
     * Public here; Minecraft keeps this list protected and fills it through addLayer.
     */
    public final List<RenderLayer<?, ?>> layers = new ArrayList<>();
    private final M model;

    public LivingEntityRenderer(M model) {
        this.model = model;
    }

    @Override
    public M getModel() {
        return this.model;
    }
}
