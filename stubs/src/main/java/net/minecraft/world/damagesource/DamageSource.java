// Stand-in for Minecraft's DamageSource: what hurt an entity, unused here.
package net.minecraft.world.damagesource;

public class DamageSource {}
