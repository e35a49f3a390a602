/*
 * Registers the villager inventory menu type and a use-entity handler that opens it on the server.
 * When a player who is not a spectator sneaks and uses the configured item on any
 * AbstractVillager, the server opens a menu built by VillagerInventoryScreenHandlerFactory for
 * that villager. Every other interaction passes through unchanged.
 */
package com.brirenor.villagers.inventory;

import com.brirenor.villagers.inventory.gui.VillagerInventoryScreenHandler;
import com.brirenor.villagers.inventory.gui.VillagerInventoryScreenHandlerFactory;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.inventory.MenuType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VillagersInventory implements ModInitializer {
    public static final String MOD_ID = "villagers_inventory";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The opening data travels as one int encoded with ByteBufCodecs.INT, and the client decodes
     * it and passes it to the VillagerInventoryScreenHandler constructor.
     */
    public static final MenuType<VillagerInventoryScreenHandler> VILLAGER_INVENTORY_SCREEN_HANDLER = new ExtendedMenuType<>(
            VillagerInventoryScreenHandler::new,
            ByteBufCodecs.INT);

    @Override
    public void onInitialize() {
        Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath(MOD_ID, "villagers_screen"), VILLAGER_INVENTORY_SCREEN_HANDLER);
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // On the client this test is false, so the client always returns PASS and only the
            // server decides whether the menu opens.
            if (!world.isClientSide() && !player.isSpectator() && entity instanceof AbstractVillager villager) {
                if (player.isShiftKeyDown()
                        && player.getItemInHand(hand).is(VillagersInventoryConfig.get().getOpenItem())
                        && player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.openMenu(new VillagerInventoryScreenHandlerFactory(villager));
                    return InteractionResult.SUCCESS;
                }
            }
            return InteractionResult.PASS;
        });
    }
}
