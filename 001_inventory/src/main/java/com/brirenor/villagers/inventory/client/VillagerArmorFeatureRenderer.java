/*
 * Render layer that draws the armor held in a villager's render state over the villager model, as
 * long as renderVillagerArmor is enabled. Each frame, submit reads the parent model's head, body,
 * arms and leg parts and branches on isBaby. The adult path turns the parts into PartPoses, builds
 * a new model state for each slot and renders with the adult models. The baby path builds one
 * rotation-only state for all slots and renders with the baby models. Both paths filter stacks
 * through validateEquippable and end in submitPiece, which hands the model and state to the
 * equipment renderer.
 */
package com.brirenor.villagers.inventory.client;

import com.brirenor.villagers.inventory.VillagersInventoryConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.Equippable;

import org.jetbrains.annotations.Nullable;

public class VillagerArmorFeatureRenderer<S extends LivingEntityRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
    private final ArmorModelSet<VillagerArmorModel> armorModels;
    private final ArmorModelSet<BabyVillagerArmorModel> babyArmorModels;
    private final EquipmentLayerRenderer equipmentRenderer;

    public VillagerArmorFeatureRenderer(RenderLayerParent<S, M> context, ArmorModelSet<VillagerArmorModel> armorModels, ArmorModelSet<BabyVillagerArmorModel> babyArmorModels, EquipmentLayerRenderer equipmentRenderer) {
        super(context);
        this.armorModels = armorModels;
        this.babyArmorModels = babyArmorModels;
        this.equipmentRenderer = equipmentRenderer;
    }

    @Override
    public void submit(PoseStack matrices, SubmitNodeCollector queue, int light, S state, float limbAngle, float limbDistance) {
        // The config is cached after its first load. When this flag is off, armor is hidden on all
        // villagers but their equipment is left unchanged.
        if (!VillagersInventoryConfig.get().renderVillagerArmor) {
            return;
        }
        // The render state must implement VillagerArmorRenderState, or this cast throws
        // ClassCastException. The armor stacks for each slot are read from it.
        VillagerArmorRenderState villagerRenderState = (VillagerArmorRenderState) state;
        // The parent model's root must have children named head, body, arms, right_leg and
        // left_leg, and the villager model has a single arms part rather than a pair.
        ModelPart modelPart = this.getParentModel().root();
        ModelPart headPart = modelPart.getChild("head");
        ModelPart bodyPart = modelPart.getChild("body");
        ModelPart armsPart = modelPart.getChild("arms");
        ModelPart rightLegPart = modelPart.getChild("right_leg");
        ModelPart leftLegPart = modelPart.getChild("left_leg");

        if (state.isBaby) {
            submitBaby(matrices, queue, light, state, villagerRenderState, headPart, armsPart, rightLegPart, leftLegPart);
        } else {
            submitAdult(matrices, queue, light, state, villagerRenderState, modelPart, headPart, bodyPart, armsPart, rightLegPart, leftLegPart);
        }
    }

    /**
     * Renders the adult villager armor by building poses from the villager's model parts,
     * adjusted to fit the villager, and handing each piece to the model rendering.
     */
    private void submitAdult(
            PoseStack matrices, SubmitNodeCollector queue, int light, S state,
            VillagerArmorRenderState villagerRenderState,
            ModelPart modelPart, ModelPart headPart, ModelPart bodyPart, ModelPart armsPart, ModelPart rightLegPart, ModelPart leftLegPart
    ) {
        // The head pose copies the head part but fixes its y scale at 1.15, while keeping its own
        // x and z scale.
        PartPose headTransform = new PartPose(headPart.x, headPart.y, headPart.z, headPart.xRot, headPart.yRot, headPart.zRot, headPart.xScale, 1.15F, headPart.zScale);
        // Both arm poses come from the one arms part, moved 5 units to each side with unit scale.
        // With arms.x at 0, the right arm sits at -5 and the left arm at +5.
        PartPose rightArmTransform = new PartPose(armsPart.x - 5, armsPart.y, armsPart.z, armsPart.xRot, armsPart.yRot, armsPart.zRot, 1, 1, 1);
        PartPose leftArmTransform = new PartPose(armsPart.x + 5, armsPart.y, armsPart.z, armsPart.xRot, armsPart.yRot, armsPart.zRot, 1, 1, 1);
        PartPose rightLegTransform = new PartPose(rightLegPart.x, rightLegPart.y, rightLegPart.z, rightLegPart.xRot, rightLegPart.yRot, rightLegPart.zRot, rightLegPart.xScale, rightLegPart.yScale, rightLegPart.zScale);
        // The left leg is scaled by 1.005 on each axis, so 1.0 becomes 1.005, which is the same
        // enlargement the baby model applies.
        PartPose leftLegTransform = new PartPose(leftLegPart.x, leftLegPart.y, leftLegPart.z, leftLegPart.xRot, leftLegPart.yRot, leftLegPart.zRot, leftLegPart.xScale * 1.005F, leftLegPart.yScale * 1.005F, leftLegPart.zScale * 1.005F);
        PartPose rootTransform = new PartPose(modelPart.x, modelPart.y, modelPart.z, modelPart.xRot, modelPart.yRot, modelPart.zRot, modelPart.xScale, modelPart.yScale, modelPart.zScale);

        // The body stays a ModelPart because its scale depends on which slot is drawn, as
        // AdultPose.bodyTransform shows.
        AdultPose pose = new AdultPose(rootTransform, headTransform, bodyPart, rightArmTransform, leftArmTransform, rightLegTransform, leftLegTransform);
        // Each slot is handled on its own, so an empty or unsuitable stack skips only that piece.
        renderAdultPiece(matrices, queue, light, state, villagerRenderState.villagersinventory$getArmor(EquipmentSlot.CHEST), EquipmentSlot.CHEST, pose);
        renderAdultPiece(matrices, queue, light, state, villagerRenderState.villagersinventory$getArmor(EquipmentSlot.LEGS), EquipmentSlot.LEGS, pose);
        renderAdultPiece(matrices, queue, light, state, villagerRenderState.villagersinventory$getArmor(EquipmentSlot.FEET), EquipmentSlot.FEET, pose);
        renderAdultPiece(matrices, queue, light, state, villagerRenderState.villagersinventory$getArmor(EquipmentSlot.HEAD), EquipmentSlot.HEAD, pose);
    }

    private void submitBaby(
            PoseStack matrices, SubmitNodeCollector queue, int light, S state,
            VillagerArmorRenderState villagerRenderState,
            ModelPart headPart, ModelPart armsPart, ModelPart rightLegPart, ModelPart leftLegPart
    ) {
        // One state is shared by all four baby pieces because nothing in it depends on the slot.
        // It carries rotations only, with zero offsets, and visibleSlot stays null.
        VillagerArmorModelState modelState = new VillagerArmorModelState();
        modelState.headTransform = PartPose.rotation(headPart.xRot, headPart.yRot, headPart.zRot);
        // The baby model reads rightArmTransform for both arms, so both fields get the same arms
        // rotation.
        modelState.rightArmTransform = modelState.leftArmTransform = PartPose.rotation(armsPart.xRot, armsPart.yRot, armsPart.zRot);
        modelState.rightLegTransform = PartPose.rotation(rightLegPart.xRot, rightLegPart.yRot, rightLegPart.zRot);
        modelState.leftLegTransform = PartPose.rotation(leftLegPart.xRot, leftLegPart.yRot, leftLegPart.zRot);
        modelState.outlineColor = state.outlineColor;

        renderBabyPiece(matrices, queue, light, state, villagerRenderState.villagersinventory$getArmor(EquipmentSlot.CHEST), EquipmentSlot.CHEST, modelState);
        renderBabyPiece(matrices, queue, light, state, villagerRenderState.villagersinventory$getArmor(EquipmentSlot.LEGS), EquipmentSlot.LEGS, modelState);
        renderBabyPiece(matrices, queue, light, state, villagerRenderState.villagersinventory$getArmor(EquipmentSlot.FEET), EquipmentSlot.FEET, modelState);
        renderBabyPiece(matrices, queue, light, state, villagerRenderState.villagersinventory$getArmor(EquipmentSlot.HEAD), EquipmentSlot.HEAD, modelState);
    }

    /**
     * Builds the model state for one adult armor piece and passes it to submitPiece, which renders its layers.
     */
    private void renderAdultPiece(
            PoseStack matrices,
            SubmitNodeCollector queue,
            int light,
            S villagerState,
            ItemStack stack,
            EquipmentSlot slot,
            AdultPose pose
    ) {
        Equippable equippable = validateEquippable(stack, slot);
        if (equippable == null) {
            return;
        }

        boolean inner = this.usesInnerModel(slot);
        VillagerArmorModel model = armorModels.get(slot);
        // A new state is built for each piece because visibleSlot and the body transform differ by
        // slot.
        VillagerArmorModelState modelState = new VillagerArmorModelState();
        modelState.rootTransform = pose.root;
        modelState.headTransform = pose.head;
        // The hat shares the head pose.
        modelState.hatTransform = pose.head;
        modelState.bodyTransform = pose.bodyTransform(inner);
        modelState.rightArmTransform = pose.rightArm;
        modelState.leftArmTransform = pose.leftArm;
        modelState.rightLegTransform = pose.rightLeg;
        modelState.leftLegTransform = pose.leftLeg;
        modelState.visibleSlot = slot;
        modelState.outlineColor = villagerState.outlineColor;

        // Leggings use the HUMANOID_LEGGINGS layer together with the narrower inner body scale,
        // while chest, feet and head use HUMANOID.
        EquipmentClientInfo.LayerType layerType = inner
                ? EquipmentClientInfo.LayerType.HUMANOID_LEGGINGS
                : EquipmentClientInfo.LayerType.HUMANOID;
        submitPiece(matrices, queue, light, villagerState, stack, equippable, model, modelState, layerType);
    }

    private void renderBabyPiece(
            PoseStack matrices,
            SubmitNodeCollector queue,
            int light,
            S villagerState,
            ItemStack stack,
            EquipmentSlot slot,
            VillagerArmorModelState modelState
    ) {
        Equippable equippable = validateEquippable(stack, slot);
        if (equippable == null) {
            return;
        }

        BabyVillagerArmorModel model = this.babyArmorModels.get(slot);
        // Baby pieces always use the HUMANOID_BABY layer, whatever the slot.
        submitPiece(matrices, queue, light, villagerState, stack, equippable, model, modelState, EquipmentClientInfo.LayerType.HUMANOID_BABY);
    }

    private void submitPiece(
            PoseStack matrices,
            SubmitNodeCollector queue,
            int light,
            S villagerState,
            ItemStack stack,
            Equippable equippable,
            Model<VillagerArmorModelState> model,
            VillagerArmorModelState modelState,
            EquipmentClientInfo.LayerType layerType
    ) {
        // This get() depends on validateEquippable having already rejected stacks whose assetId is
        // empty.
        ResourceKey<EquipmentAsset> assetId = equippable.assetId().get();
        // The outline color reaches the renderer twice: once inside the model state and once as a
        // direct argument.
        this.equipmentRenderer.renderLayers(
                layerType,
                assetId,
                model,
                modelState,
                stack,
                matrices,
                queue,
                light,
                villagerState.outlineColor
        );
    }

    @Nullable
    private static Equippable validateEquippable(ItemStack stack, EquipmentSlot slot) {
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        // For example, a helmet stack passed in for CHEST returns null because its equippable slot
        // is HEAD. An item with no equippable component returns null on the first test.
        if (equippable == null || equippable.assetId().isEmpty() || equippable.slot() != slot) {
            return null;
        }

        return equippable;
    }

    /**
     * Only LEGS counts as inner, and that choice selects both the leggings layer and the inner
     * body scale.
     */
    private boolean usesInnerModel(EquipmentSlot slot) {
        return slot == EquipmentSlot.LEGS;
    }

    /**
     * Poses shared by all four adult pieces of one frame, with only the body pose computed per
     * piece.
     */
    private record AdultPose(PartPose root, PartPose head, ModelPart body, PartPose rightArm, PartPose leftArm,
                             PartPose rightLeg, PartPose leftLeg) {
        PartPose bodyTransform(boolean inner) {
            // Inner pieces, meaning leggings, get a body scale of 0.95 in x and 1.25 in z, and
            // outer pieces get 1.0 and 1.3. The y scale, offsets and rotations all come from the
            // body part.
            return new PartPose(
                    body.x,
                    body.y,
                    body.z,
                    body.xRot,
                    body.yRot,
                    body.zRot,
                    inner ? 0.95F : 1.0F,
                    body.yScale,
                    inner ? 1.25F : 1.3F
            );
        }
    }
}
