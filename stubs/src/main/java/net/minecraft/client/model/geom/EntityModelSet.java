// Stand-in for Minecraft's EntityModelSet: bakes every layer into the same humanoid part tree.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityModelSet {
    public ModelPart bakeLayer(ModelLayerLocation layer) {
        Map<String, ModelPart> children = new HashMap<>();
        for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")) {
            children.put(name, new ModelPart(Map.of()));
        }
        return new ModelPart(children);
    }
}
