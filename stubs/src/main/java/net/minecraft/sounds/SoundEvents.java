// Stand-in for Minecraft's SoundEvents: the sound that the mods name.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent ARMOR_EQUIP_NETHERITE = new SoundEvent();
}
