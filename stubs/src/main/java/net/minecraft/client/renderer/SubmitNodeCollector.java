// Stand-in for Minecraft's SubmitNodeCollector: collects what is to be drawn, which does not happen here.
package net.minecraft.client.renderer;

public interface SubmitNodeCollector {}
