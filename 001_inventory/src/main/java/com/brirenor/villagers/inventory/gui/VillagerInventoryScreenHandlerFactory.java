package com.brirenor.villagers.inventory.gui;

import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Fabric menu provider that opens the villager inventory GUI.
 * Uses {@link ExtendedMenuProvider} to send the villager entity ID to the client
 * for entity resolution during screen handler creation.
 */
public class VillagerInventoryScreenHandlerFactory implements ExtendedMenuProvider<Integer> {

    private final AbstractVillager villager;

    public VillagerInventoryScreenHandlerFactory(AbstractVillager villager) {
        this.villager = villager;
    }

    @Override
    public Integer getScreenOpeningData(ServerPlayer player) {
        // Sends the entity id to the client, where the menu resolves it in the client's own level.
        return villager.getId();
    }

    @Override
    public Component getDisplayName() {
        return villager.getDisplayName();
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory inv, Player player) {
        // The server builds the menu from the same id, so both sides get an identical slot layout.
        return new VillagerInventoryScreenHandler(syncId, inv, villager.getId());
    }
}
