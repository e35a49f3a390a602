// Stand-in for Minecraft's RenderPipelines: the pipeline that the mods name; nothing is drawn here.
package net.minecraft.client.renderer;

public final class RenderPipelines {
    public static final Object GUI_TEXTURED = "gui_textured";
}
