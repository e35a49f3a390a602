// Stand-in for Minecraft's HoeItem: a tool that holds one a stack and wears down with its material's durability.
package net.minecraft.world.item;

public class HoeItem extends Item {
    public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.durability(material.durability()));
    }
}
