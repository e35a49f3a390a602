/*
 * Exposes a villager's four worn armor pieces as a four-slot container, reading and writing the
 * entity's equipment directly instead of keeping its own item list. Container index i maps to
 * SLOT_ORDER[i], so index 0 is HEAD and index 3 is FEET. Because all state lives on the villager,
 * setChanged has nothing to flush, and the container stays usable only while the villager is
 * alive.
 */
package com.brirenor.villagers.inventory.gui;

import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Four-slot armor inventory that proxies equipment slots directly on the villager entity.
 * Implements {@link Container} by reading and writing the villager's equipment slots
 * (HEAD, CHEST, LEGS, FEET).
 */
public class VillagerArmorInventory implements Container {
    /** Maps inventory slot indices 0-3 to the corresponding equipment slots */
    public static final EquipmentSlot[] SLOT_ORDER = new EquipmentSlot[] {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
    };
    private final AbstractVillager villager;

    public VillagerArmorInventory(AbstractVillager villager) {
        this.villager = villager;
    }

    @Override
    public int getContainerSize() {
        return SLOT_ORDER.length;
    }

    @Override
    public boolean isEmpty() {
        // Returns false at the first worn piece found, so a villager wearing only boots is not
        // empty.
        for (EquipmentSlot slot : SLOT_ORDER) {
            if (!this.villager.getItemBySlot(slot).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        // An index outside 0-3 throws from the array lookup.
        return this.villager.getItemBySlot(SLOT_ORDER[slot]);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        // A zero or negative amount removes nothing and leaves the slot as it was.
        ItemStack current = getItem(slot);
        if (current.isEmpty() || amount <= 0) {
            return ItemStack.EMPTY;
        }

        // split takes up to amount items off current. When nothing is left, the slot is set to
        // EMPTY explicitly so the equipment slot does not hold a zero-count stack.
        ItemStack result = current.split(amount);
        if (current.isEmpty()) {
            this.villager.setItemSlot(SLOT_ORDER[slot], ItemStack.EMPTY);
        }
        return result;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        // Unlike removeItem, this empties the slot and returns the whole stack, whatever its
        // count.
        ItemStack current = getItem(slot);
        if (current.isEmpty()) {
            return ItemStack.EMPTY;
        }

        this.villager.setItemSlot(SLOT_ORDER[slot], ItemStack.EMPTY);
        return current;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        // Every write goes through here, including writes of EMPTY, so the drop chance is set even
        // when a slot is cleared.
        this.villager.setItemSlot(SLOT_ORDER[slot], stack);
        // A drop chance above 1 makes the villager always drop this armor when it dies
        this.villager.setDropChance(SLOT_ORDER[slot], 2.0F);
    }

    @Override
    public int getMaxStackSize() {
        // Each armor slot holds at most one item.
        return 1;
    }

    @Override
    public void setChanged() {}

    @Override
    public boolean stillValid(Player player) {
        // The menu closes once the villager dies or is removed.
        return this.villager.isAlive();
    }

    @Override
    public void clearContent() {
        // Only the equipment slots are cleared here; drop chances stay as they were.
        for (EquipmentSlot slot : SLOT_ORDER) {
            this.villager.setItemSlot(slot, ItemStack.EMPTY);
        }
    }
}
