// Stand-in for Minecraft's ShovelItem: a tool that holds one a stack and wears down with its material's durability.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    public ShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.durability(material.durability()));
    }
}
