// Stand-in for Minecraft's SwingAnimation: how an item is swung.
package net.minecraft.world.item.component;

import net.minecraft.world.item.SwingAnimationType;

public record SwingAnimation(SwingAnimationType type, int duration) {}
