/*
 * Armor model for baby villagers that poses the head, arm, leg and foot parts of a baked armor
 * layer from a VillagerArmorModelState. A part missing from the given layer stays null and is
 * skipped, so the one class serves the head, chest, legs and feet layers. Both arms take the
 * state's right arm rotation, and each foot follows the rotation of its leg.
 */
package com.brirenor.villagers.inventory.client;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.rendertype.RenderTypes;

import org.jetbrains.annotations.Nullable;

public class BabyVillagerArmorModel extends Model<VillagerArmorModelState> {
    /**
     * This value is added to the shared arm x rotation and is in radians, like every ModelPart
     * rotation, which makes it about -60 degrees.
     */
    private static final float HAND_X_ROT = -1.0472F;

    @Nullable
    private final ModelPart head;
    @Nullable
    private final ModelPart rightArm;
    @Nullable
    private final ModelPart leftArm;
    @Nullable
    private final ModelPart rightLeg;
    @Nullable
    private final ModelPart leftLeg;
    @Nullable
    private final ModelPart rightFoot;
    @Nullable
    private final ModelPart leftFoot;

    public BabyVillagerArmorModel(ModelPart contextModelPart) {
        super(contextModelPart, RenderTypes::entityCutout);
        this.head = contextModelPart.hasChild("head") ? contextModelPart.getChild("head") : null;
        this.rightArm = contextModelPart.hasChild("right_arm") ? contextModelPart.getChild("right_arm") : null;
        this.leftArm = contextModelPart.hasChild("left_arm") ? contextModelPart.getChild("left_arm") : null;
        this.rightLeg = contextModelPart.hasChild("right_leg") ? contextModelPart.getChild("right_leg") : null;
        this.leftLeg = contextModelPart.hasChild("left_leg") ? contextModelPart.getChild("left_leg") : null;
        this.rightFoot = contextModelPart.hasChild("right_foot") ? contextModelPart.getChild("right_foot") : null;
        this.leftFoot = contextModelPart.hasChild("left_foot") ? contextModelPart.getChild("left_foot") : null;
    }

    @Override
    public void setupAnim(VillagerArmorModelState entityRenderState) {
        super.setupAnim(entityRenderState);
        if (this.head != null) {
            PartPose headRot = entityRenderState.headTransform;
            this.head.xRot = headRot.xRot();
            this.head.yRot = headRot.yRot();
            this.head.zRot = headRot.zRot();
        }

        if (this.rightArm != null && this.leftArm != null) {
            PartPose armsRot = entityRenderState.rightArmTransform;
            // The chained assignment gives both arms the same values, because the state carries
            // the rotation of the villager's single arms part in rightArmTransform.
            this.rightArm.xRot = this.leftArm.xRot = armsRot.xRot() + HAND_X_ROT;
            this.rightArm.yRot = this.leftArm.yRot = armsRot.yRot();
            this.rightArm.zRot = this.leftArm.zRot = armsRot.zRot();

            // These offsets are added to whatever position the parts hold after super.setupAnim,
            // shifting each arm by 1.5 in y and 1.0 in z.
            this.rightArm.y += 1.5F;
            this.leftArm.y += 1.5F;

            this.rightArm.z += 1.0F;
            this.leftArm.z += 1.0F;
        }

        copyLegRotation(entityRenderState.rightLegTransform, this.rightLeg, this.rightFoot);
        copyLegRotation(entityRenderState.leftLegTransform, this.leftLeg, this.leftFoot);

        if (this.leftLeg != null) {
            // Enlarges the left leg by half a percent on each axis, so a scale of 1.0 becomes
            // 1.005 and the left leg is drawn slightly larger than the right.
            this.leftLeg.xScale *= 1.005f;
            this.leftLeg.yScale *= 1.005f;
            this.leftLeg.zScale *= 1.005f;
        }
    }

    private static void copyLegRotation(PartPose legRot, @Nullable ModelPart leg, @Nullable ModelPart foot) {
        if (leg != null) {
            leg.xRot = legRot.xRot();
            leg.yRot = legRot.yRot();
            leg.zRot = legRot.zRot();
        }
        if (foot != null) {
            foot.xRot = legRot.xRot();
            foot.yRot = legRot.yRot();
            foot.zRot = legRot.zRot();
        }
    }
}
