// Stand-in for Minecraft's AbstractContainerScreen: a menu's screen, its title and size; width and height are set by the host.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    private final Component title;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    /**
     * Both label positions are left at 0 in this stub, unlike Minecraft, whose constructor sets
     * them to 8.
     */
    protected int titleLabelX;
    protected int inventoryLabelX;
    public int width;
    public int height;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
        this.title = title;
    }

    public Component getTitle() {
        return this.title;
    }

    public abstract void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);
}
