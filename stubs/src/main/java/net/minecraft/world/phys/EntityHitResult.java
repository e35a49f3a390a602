// Stand-in for Minecraft's EntityHitResult: where an entity was hit, unused here.
package net.minecraft.world.phys;

public class EntityHitResult {}
