// Stand-in for Minecraft's RenderTypes: the render type that the mods name; nothing is drawn here.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public final class RenderTypes {
    public static Object entityCutout(Identifier texture) {
        return null;
    }
}
