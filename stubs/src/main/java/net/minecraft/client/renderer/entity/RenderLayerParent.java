// Stand-in for Minecraft's RenderLayerParent: a renderer that its layers take the model from.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;

public interface RenderLayerParent<S, M extends EntityModel<? super S>> {
    M getModel();
}
