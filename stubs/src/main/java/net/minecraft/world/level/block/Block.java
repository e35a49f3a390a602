// Stand-in for Minecraft's Block: only named as the kind of a block tag.
package net.minecraft.world.level.block;

public class Block {}
