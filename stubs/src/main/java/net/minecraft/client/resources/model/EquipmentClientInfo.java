// Stand-in for Minecraft's EquipmentClientInfo: the equipment layers that the mods name.
package net.minecraft.client.resources.model;

public class EquipmentClientInfo {
    public enum LayerType {
        HUMANOID,
        HUMANOID_LEGGINGS,
        HUMANOID_BABY
    }
}
