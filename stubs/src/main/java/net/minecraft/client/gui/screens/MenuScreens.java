// Stand-in for Minecraft's MenuScreens: keeps the screen constructor of each menu type and hands it back to the host.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        // A second registration for the same type replaces the first in this stub, unlike
        // Minecraft, which throws.
        SCREENS.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public static ScreenConstructor<AbstractContainerMenu, ?> getConstructor(MenuType<?> type) {
        return (ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(type);
    }

    public interface ScreenConstructor<M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> {
        U create(M menu, Inventory inventory, Component title);
    }
}
