// Stand-in for Minecraft's Model: a part tree that setupAnim first puts back to the pose it was made with.
package net.minecraft.client.model;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.Identifier;

public abstract class Model<S> {
    protected final ModelPart root;

    protected Model(ModelPart root, Function<Identifier, ?> renderType) {
        this.root = root;
    }

    public ModelPart root() {
        return this.root;
    }

    public void setupAnim(S state) {
        this.root.resetPose();
    }
}
