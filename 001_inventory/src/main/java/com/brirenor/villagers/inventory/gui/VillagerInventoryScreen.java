/*
 * Draws the villager menu's background from the vanilla horse GUI texture. It places 18x18 slot
 * frames for the villager's own inventory in a centered two-row grid on the right, and four armor
 * frames in a column on the left. Between them it renders the villager model, which turns to
 * follow the mouse. The grid formula mirrors the menu's slot positions, offset by one pixel so
 * each frame surrounds its slot.
 */
package com.brirenor.villagers.inventory.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Inventory;

/**
 * Client-side screen for the villager inventory. Reuses the horse GUI texture.
 */
public class VillagerInventoryScreen extends AbstractContainerScreen<VillagerInventoryScreenHandler> {
    private static final Identifier VILLAGER_INVENTORY_LOCATION = Identifier.withDefaultNamespace("textures/gui/container/horse.png");
    private final AbstractVillager villager;

    public VillagerInventoryScreen(VillagerInventoryScreenHandler menu, Inventory inv, Component text) {
        // The passed-in title is ignored; the villager's display name is used instead.
        super(menu, inv, menu.villager.getDisplayName());
        this.villager = menu.villager;
        // x 27 clears the armor column, which spans x 7 to 25.
        this.titleLabelX = 27;
        this.inventoryLabelX = 27;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor context, int mouseX, int mouseY, float tickDelta) {
        // Centers the imageWidth by imageHeight panel on the screen.
        int backgroundX = (this.width - this.imageWidth) / 2;
        int backgroundY = (this.height - this.imageHeight) / 2;

        context.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_INVENTORY_LOCATION, backgroundX, backgroundY, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 256, 256);

        // Center the villager's slots within the vanilla inventory area (x: 79-165, y: 18-71)
        int villagerSlotCount = this.menu.villagerInventory.getContainerSize();
        // Lays the slots out in two rows. With 8 slots this gives 4 columns and 2 rows.
        int villagerSlotColumns = villagerSlotCount / 2;
        int villagerSlotRows = villagerSlotCount / villagerSlotColumns;

        // Centers the grid in an 88-pixel-wide area starting at x 79. With 4 columns: 79 + 1 + (88
        // - 72) / 2 = 88. Vertically, with 2 rows: 18 + 1 + (51 - 36) / 2 = 26.
        int villagerSlotsStartX = 79 + 1 + (88 - villagerSlotColumns * 18) / 2;
        int villagerSlotsStartY = 18 + 1 + (51 - villagerSlotRows * 18) / 2;

        for (int villagerSlotIndex = 0; villagerSlotIndex < this.menu.villagerInventory.getContainerSize(); villagerSlotIndex++) {
            // Slots fill column by column: index 0 is top-left, 1 is below it, and 2 starts the
            // next column.
            int slotX = villagerSlotsStartX + 18 * (villagerSlotIndex / 2);
            int slotY = villagerSlotsStartY + 18 * (villagerSlotIndex % 2);
            // Copies the 18x18 region at (7, 83) of the texture as the frame for each slot.
            context.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_INVENTORY_LOCATION, backgroundX + slotX, backgroundY + slotY, 7.0F, 83.0F, 18, 18, 256, 256);
        }

        // Draw slot backgrounds for the body armor slots (HEAD=0, CHEST=1, LEGS=2, FEET=3)
        for (int armorSlotIndex = 0; armorSlotIndex < VillagerInventoryScreenHandler.ARMOR_SLOT_COUNT; armorSlotIndex++) {
            // Frames sit at x 7, one pixel up and left of the armor slots at x 8 and y 8 + 18i.
            context.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_INVENTORY_LOCATION, backgroundX + 7, backgroundY + 7 + armorSlotIndex * 18, 7.0F, 83.0F, 18, 18, 256, 256);
        }

        // The model is drawn inside the box from (26, 18) to (78, 70), between the armor column
        // and the grid, at scale 17.
        InventoryScreen.extractEntityInInventoryFollowsMouse(context, backgroundX + 26, backgroundY + 18, backgroundX + 78, backgroundY + 70, 17, 0.25F, mouseX, mouseY, this.villager);
    }
}
