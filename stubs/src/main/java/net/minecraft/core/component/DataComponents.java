// Stand-in for Minecraft's DataComponents: the data components that the mods use.
package net.minecraft.core.component;

import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.item.equipment.Equippable;

/**
 * Unlike Minecraft, these types are not registered and carry no codec.
 */
public final class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("minecraft:max_stack_size");
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("minecraft:max_damage");
    public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>("minecraft:equippable");
    public static final DataComponentType<SwingAnimation> SWING_ANIMATION = new DataComponentType<>("minecraft:swing_animation");
}
