// Stand-in for Fabric API's LivingEntityRenderLayerRegistrationCallback: calls every listener for each living entity renderer.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public interface LivingEntityRenderLayerRegistrationCallback {
    Event<LivingEntityRenderLayerRegistrationCallback> EVENT = new Event<>(listeners -> (entityType, entityRenderer, registrationHelper, context) -> {
        for (LivingEntityRenderLayerRegistrationCallback listener : listeners) {
            listener.registerRenderers(entityType, entityRenderer, registrationHelper, context);
        }
    });

    void registerRenderers(EntityType<? extends LivingEntity> entityType, LivingEntityRenderer<?, ?, ?> entityRenderer,
                           RegistrationHelper registrationHelper, EntityRendererProvider.Context context);

    interface RegistrationHelper {
        void register(RenderLayer<?, ?> renderLayer);
    }
}
