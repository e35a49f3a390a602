/*
 * Holds an armor model whose parts mirror the villager's body. setupAnim first lets the base model
 * put the whole tree back to its default pose, then loads the pose that the render state carries
 * for each part, and last shows only the parts that the slot being drawn covers. The constructor
 * fails if any of the seven named children is missing under the given root. The state must be
 * filled before each setupAnim call, since every pose comes from it.
 */
package com.brirenor.villagers.inventory.client;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Adult villager armor model: takes the poses that the feature renderer built from the villager's parts,
 * and shows only the parts of the piece being rendered.
 */
public class VillagerArmorModel extends Model<VillagerArmorModelState> {
    /**
     * Child parts are looked up once here, so setupAnim can pose and hide them each frame without
     * a search by name.
     */
    private final ModelPart head;
    private final ModelPart hat;
    private final ModelPart body;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public VillagerArmorModel(ModelPart contextModelPart) {
        super(contextModelPart, RenderTypes::entityCutout);
        this.head = contextModelPart.getChild("head");
        this.hat = contextModelPart.getChild("hat");
        this.body = contextModelPart.getChild("body");
        this.rightArm = contextModelPart.getChild("right_arm");
        this.leftArm = contextModelPart.getChild("left_arm");
        this.rightLeg = contextModelPart.getChild("right_leg");
        this.leftLeg = contextModelPart.getChild("left_leg");
    }

    @Override
    public void setupAnim(VillagerArmorModelState entityRenderState) {
        // Resets every part below the root first, so a part's old pose does not carry over from
        // the previous frame.
        super.setupAnim(entityRenderState);
        this.root.loadPose(entityRenderState.rootTransform);
        this.head.loadPose(entityRenderState.headTransform);
        this.hat.loadPose(entityRenderState.hatTransform);
        this.body.loadPose(entityRenderState.bodyTransform);
        this.rightArm.loadPose(entityRenderState.rightArmTransform);
        this.leftArm.loadPose(entityRenderState.leftArmTransform);
        this.rightLeg.loadPose(entityRenderState.rightLegTransform);
        this.leftLeg.loadPose(entityRenderState.leftLegTransform);

        EquipmentSlot slot = entityRenderState.visibleSlot;
        // Example: for LEGS the body and both legs show, while head, hat and arms hide. For a null
        // slot, or one outside the four armor slots, every part hides.
        this.head.visible = this.hat.visible = slot == EquipmentSlot.HEAD;
        this.body.visible = slot == EquipmentSlot.CHEST || slot == EquipmentSlot.LEGS;
        this.rightArm.visible = this.leftArm.visible = slot == EquipmentSlot.CHEST;
        this.rightLeg.visible = this.leftLeg.visible = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
    }
}
