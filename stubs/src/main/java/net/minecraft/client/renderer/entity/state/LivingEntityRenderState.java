// Stand-in for Minecraft's LivingEntityRenderState: what a living entity is drawn from.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
    public boolean isBaby;
    public int outlineColor;
}
