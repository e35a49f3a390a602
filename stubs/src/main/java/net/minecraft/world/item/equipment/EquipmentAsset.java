// Stand-in for Minecraft's EquipmentAsset: the kind of the keys of equipment textures.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {}
