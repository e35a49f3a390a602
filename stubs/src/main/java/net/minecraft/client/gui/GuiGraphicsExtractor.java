// Stand-in for Minecraft's GuiGraphicsExtractor: records each draw call in one list instead of drawing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();

    public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        this.calls.add("blit " + texture + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
    }
}
