// Stand-in for Minecraft's ByteBufCodecs: the codec that the mods name.
package net.minecraft.network.codec;

public final class ByteBufCodecs {
    public static final StreamCodec<Object, Integer> INT = new StreamCodec<>() {};
}
