// Stand-in for Minecraft's AxeItem: a tool that holds one a stack and wears down with its material's durability.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.durability(material.durability()));
    }
}
