// Stand-in for Minecraft's PoseStack: transforms for drawing, which does not happen here.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
