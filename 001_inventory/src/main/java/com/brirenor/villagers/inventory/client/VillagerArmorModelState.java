/*
 * Pose data passed to the villager armor models, with one PartPose per body part, each starting at
 * PartPose.ZERO. VillagerArmorFeatureRenderer fills it for each armor piece and passes it,
 * together with the model, to the equipment renderer.
 */
package com.brirenor.villagers.inventory.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.EquipmentSlot;

import org.jetbrains.annotations.Nullable;

public class VillagerArmorModelState extends HumanoidRenderState {
    /**
     * The baby path sets only the head, arm and leg rotations and leaves the other poses at ZERO.
     */
    public PartPose rootTransform = PartPose.ZERO;
    public PartPose headTransform = PartPose.ZERO;
    public PartPose hatTransform = PartPose.ZERO;
    public PartPose bodyTransform = PartPose.ZERO;
    public PartPose rightArmTransform = PartPose.ZERO;
    public PartPose leftArmTransform = PartPose.ZERO;
    public PartPose rightLegTransform = PartPose.ZERO;
    public PartPose leftLegTransform = PartPose.ZERO;
    // the equipment slot whose piece is being rendered
    @Nullable
    public EquipmentSlot visibleSlot = null;
}
