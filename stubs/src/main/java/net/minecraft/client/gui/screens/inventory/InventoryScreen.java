// Stand-in for Minecraft's InventoryScreen: records the entity draw in the graphics' list.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
    public static void extractEntityInInventoryFollowsMouse(GuiGraphicsExtractor graphics, int x0, int y0, int x1, int y1, int size,
                                                            float offsetY, float mouseX, float mouseY, LivingEntity entity) {
        graphics.calls.add("entity " + entity.getId() + " in " + x0 + "," + y0 + " to " + x1 + "," + y1);
    }
}
