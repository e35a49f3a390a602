package com.brirenor.villagers.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brirenor.villagers.inventory.client.VillagerArmorModel;
import com.brirenor.villagers.inventory.client.VillagerArmorModelState;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.world.entity.EquipmentSlot;

import org.junit.jupiter.api.Test;

class VillagersInventoryTest {
    private static final List<String> ARMOR_PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");

    @Test
    void armorModelShowsOnlyItsSlotsPartsInTheStatesPoses() {
        VillagerArmorModel model = ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, new EntityModelSet(), VillagerArmorModel::new).chest();
        ModelPart root = model.root();
        Map<EquipmentSlot, List<String>> shown = Map.of(
                EquipmentSlot.HEAD, List.of("head", "hat"),
                EquipmentSlot.CHEST, List.of("body", "right_arm", "left_arm"),
                EquipmentSlot.LEGS, List.of("body", "right_leg", "left_leg"),
                EquipmentSlot.FEET, List.of("right_leg", "left_leg"));
        shown.forEach((slot, parts) -> {
            VillagerArmorModelState state = new VillagerArmorModelState();
            state.visibleSlot = slot;
            model.setupAnim(state);
            ARMOR_PARTS.forEach(part -> assertEquals(parts.contains(part), root.getChild(part).visible, slot + " " + part));
        });

        VillagerArmorModelState state = new VillagerArmorModelState();
        state.rootTransform = PartPose.rotation(1, 0, 0);
        state.headTransform = PartPose.rotation(2, 0, 0);
        state.hatTransform = PartPose.rotation(3, 0, 0);
        state.bodyTransform = PartPose.rotation(4, 0, 0);
        state.rightArmTransform = PartPose.rotation(5, 0, 0);
        state.leftArmTransform = PartPose.rotation(6, 0, 0);
        state.rightLegTransform = PartPose.rotation(7, 0, 0);
        state.leftLegTransform = PartPose.rotation(8, 0, 0);
        model.setupAnim(state);
        assertEquals(1, root.xRot);
        for (int i = 0; i < ARMOR_PARTS.size(); i++) {
            assertEquals(i + 2, root.getChild(ARMOR_PARTS.get(i)).xRot, ARMOR_PARTS.get(i));
        }
    }
}
