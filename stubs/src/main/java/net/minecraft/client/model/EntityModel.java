// Stand-in for Minecraft's EntityModel: the model of an entity.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public abstract class EntityModel<S> extends Model<S> {
    protected EntityModel(ModelPart root) {
        super(root, RenderTypes::entityCutout);
    }
}
