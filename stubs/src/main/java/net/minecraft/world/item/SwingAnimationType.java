// Stand-in for Minecraft's SwingAnimationType: the swing that the mods name.
package net.minecraft.world.item;

public enum SwingAnimationType {
    STAB
}
