/*
 * Builds the menu on both server and client from the villager's entity id, with slots added in a
 * fixed order. First come the villager's inventory slots [0, n), then the four armor slots [n,
 * n+4), then 27 main player slots, then 9 hotbar slots. quickMoveStack relies on that order to
 * tell which side a clicked slot belongs to. Armor goes through a VillagerArmorInventory, so slot
 * edits change the villager's equipment directly. The menu stays open only while the villager
 * lives and the player stays within 4 blocks.
 */
package com.brirenor.villagers.inventory.gui;

import com.brirenor.villagers.inventory.VillagersInventory;

import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Container menu for the villager inventory screen.
 * Contains the villager's inventory, 4 armor slots (HEAD, CHEST, LEGS, FEET),
 * and the standard player inventory.
 */
public class VillagerInventoryScreenHandler extends AbstractContainerMenu {
    /**
     * Always 4, taken from SLOT_ORDER so the counts cannot drift apart.
     */
    public static final int ARMOR_SLOT_COUNT = VillagerArmorInventory.SLOT_ORDER.length;
    /**
     * Indexed in the same order as SLOT_ORDER, HEAD to FEET.
     */
    private static final Identifier[] ARMOR_SLOT_TEXTURES = new Identifier[] {
            InventoryMenu.EMPTY_ARMOR_SLOT_HELMET,
            InventoryMenu.EMPTY_ARMOR_SLOT_CHESTPLATE,
            InventoryMenu.EMPTY_ARMOR_SLOT_LEGGINGS,
            InventoryMenu.EMPTY_ARMOR_SLOT_BOOTS
    };
    public AbstractVillager villager;
    public Container villagerInventory;
    public VillagerArmorInventory villagerArmor;

    public VillagerInventoryScreenHandler(int syncId, Inventory inv, int villagerID) {
        super(VillagersInventory.VILLAGER_INVENTORY_SCREEN_HANDLER, syncId);
        // The id is looked up in the player's own level, so the same code finds the entity on the
        // server and on the client.
        if (inv.player.level().getEntity(villagerID) instanceof AbstractVillager abstractVillager) {
            this.villager = abstractVillager;
            this.villagerInventory = villager.getInventory();
            this.villagerArmor = new VillagerArmorInventory(villager);
        }

        int villagerSlotCount = this.villagerInventory.getContainerSize();
        int villagerSlotColumns = villagerSlotCount / 2;
        int villagerSlotRows = villagerSlotCount / villagerSlotColumns;

        // Same centering as the screen's frames but two pixels in, so items sit inside each frame.
        // With 8 slots the grid starts at (89, 27).
        int villagerSlotsStartX = 79 + 2 + (88 - villagerSlotColumns * 18) / 2;
        int villagerSlotsStartY = 18 + 2 + (51 - villagerSlotRows * 18) / 2;

        // Create slots in the villager's inventory
        for (int villagerSlotIndex = 0; villagerSlotIndex < this.villagerInventory.getContainerSize(); villagerSlotIndex++) {
            // Column-major order, matching the screen: index / 2 picks the column and index % 2
            // the row.
            int slotX = villagerSlotsStartX + 18 * (villagerSlotIndex / 2);
            int slotY = villagerSlotsStartY + 18 * (villagerSlotIndex % 2);
            this.addSlot(new Slot(this.villagerInventory, villagerSlotIndex, slotX, slotY));
        }

        // Create slots for the villager's body armor
        for (int armorSlotIndex = 0; armorSlotIndex < ARMOR_SLOT_COUNT; armorSlotIndex++) {
            final EquipmentSlot equipmentSlot = VillagerArmorInventory.SLOT_ORDER[armorSlotIndex];
            final Identifier backgroundTexture = ARMOR_SLOT_TEXTURES[armorSlotIndex];
            // Armor slots go down the left column at x 8, one per 18 pixels.
            this.addSlot(new Slot(this.villagerArmor, armorSlotIndex, 8, 8 + 18 * armorSlotIndex) {
                @Override
                public boolean mayPlace(ItemStack stack) {
                    // Accepts an item only when the villager would wear it in this slot's own
                    // equipment slot, so a helmet fits only slot 0.
                    return VillagerInventoryScreenHandler.this.villager.getEquipmentSlotForItem(stack) == equipmentSlot;
                }

                @Override
                public int getMaxStackSize() {
                    return 1;
                }

                @Override
                public Identifier getNoItemIcon() {
                    return backgroundTexture;
                }
            });
        }

        // Create player inventory slots
        for (int row = 0; row < 3; ++row) {
            for (int playerSlotIndex = 0; playerSlotIndex < 9; ++playerSlotIndex) {
                // Player inventory indices 9-35 form the three main rows starting at y 84.
                this.addSlot(new Slot(inv, playerSlotIndex + row * 9 + 9, 8 + playerSlotIndex * 18, 84 + row * 18));
            }
        }

        for (int k = 0; k < 9; ++k) {
            // Hotbar indices 0-8 go in the bottom row at y 142.
            this.addSlot(new Slot(inv, k, 8 + k * 18, 142));
        }
    }

    @Override
    public boolean stillValid(Player player) {
        // Both conditions must hold: the villager is alive, and the player is within 4.0 blocks of
        // it.
        return this.villagerArmor.stillValid(player) && player.canInteractWithEntity(this.villager, 4.0);
    }

    public ItemStack quickMoveStack(Player player, int invSlot) {
        ItemStack newStack = ItemStack.EMPTY;
        Slot slot = this.slots.get(invSlot);

        int villagerSlotCount = this.villagerInventory.getContainerSize();
        // With an 8-slot villager inventory, villagerSideEnd is 12, so menu slots 0-11 are
        // villager slots and 12-47 are player slots.
        int villagerSideEnd = villagerSlotCount + ARMOR_SLOT_COUNT;

        if (slot.hasItem()) {
            ItemStack originalStack = slot.getItem();
            newStack = originalStack.copy();
            // From the villager side, the stack goes to the player slots, searched from the end,
            // so hotbar slots are filled first.
            if (invSlot < villagerSideEnd) {
                if (!this.moveItemStackTo(originalStack, villagerSideEnd, this.slots.size(), true)) {
                    return ItemStack.EMPTY;
                }
            } else if (!this.moveItemStackTo(originalStack, villagerSlotCount, villagerSideEnd, false) && !this.moveItemStackTo(originalStack, 0, villagerSlotCount, false)) {
                return ItemStack.EMPTY;
            }

            // An emptied source slot is set to EMPTY; otherwise the slot is told its stack
            // changed. The copy made before the move is returned.
            if (originalStack.isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }
        }
        return newStack;
    }
}
