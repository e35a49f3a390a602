/*
 * Finds every fabric.mod.json on the classpath and runs each mod's main entrypoints, then its
 * client ones. It then plays one scene: a sneaking player holding the configured open item uses a
 * villager, and the size of the menu that opens is printed. Next, a helmet placed in the player's
 * inventory is shift-clicked within that menu, and the villager's head slot is printed. Last, the
 * screen registered for the menu's type is built and its title printed. Each step needs the one
 * before it: the entrypoints fill the registries and config, and the menu must be open before its
 * slots are searched.
 */
package example;

import com.brirenor.villagers.inventory.VillagersInventoryConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The host's part: loads every mod on the classpath as the game would, then plays one round of the game. */
public class Main {
    public static void main(String[] args) throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        // getResources returns every copy of the file, one for each mod jar or folder on the
        // classpath.
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream())) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        // Every main entrypoint of every mod runs before any client one, so client code can use
        // the items and menu types that main code registered.
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                // A mod with no list for this side gives null, which the loop below treats as an
                // empty array.
                JsonArray entrypoints = mod.getAsJsonObject("entrypoints").getAsJsonArray(side);
                for (JsonElement entrypoint : entrypoints == null ? new JsonArray() : entrypoints) {
                    // Each entrypoint is a class name whose class must have a public no-argument
                    // constructor.
                    Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                    // Any instance that is not a ModInitializer is taken as a client initializer;
                    // a class that is neither fails with ClassCastException.
                    if (initializer instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) initializer).onInitializeClient();
                    }
                    System.out.println("Initialized " + side + " entrypoint of " + mod.get("id").getAsString());
                }
            }
        }

        Level level = new Level(false);
        Villager villager = new Villager(EntityTypes.VILLAGER, level);
        level.addFreshEntity(villager);
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        player.setShiftKeyDown(true);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(VillagersInventoryConfig.get().getOpenItem()));
        // Calls every registered UseEntityCallback listener through the combined invoker, passing
        // no hit result. A listener that opens a menu sets player.containerMenu, which is read
        // just below.
        InteractionResult result = UseEntityCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, villager, null);
        AbstractContainerMenu menu = player.containerMenu;
        System.out.println("Using the villager: " + result + "; the opened menu has " + menu.slots.size() + " slots");

        // The helmet comes from the item registry that the emerald mod's entrypoint filled.
        Item helmet = BuiltInRegistries.ITEM.getValue(Identifier.parse("emeraldtoolsandmore:emerald_helmet"));
        // Index 9 is the first slot of the main player inventory, just above the hotbar (0 to 8),
        // so the open menu should show it among its player slots.
        player.getInventory().setItem(9, new ItemStack(helmet));
        // Finds the first menu slot that now shows the helmet; orElseThrow ends the run if none
        // does.
        int slot = IntStream.range(0, menu.slots.size()).filter(i -> menu.slots.get(i).getItem().is(helmet)).findFirst().orElseThrow();
        // Which slot the stack lands in is up to the menu's quickMoveStack; the next line prints
        // what the villager then wears on its head.
        menu.quickMoveStack(player, slot);
        System.out.println("After shift-clicking the helmet, the villager wears on its head: "
                + BuiltInRegistries.ITEM.getKey(villager.getItemBySlot(EquipmentSlot.HEAD).getItem()));

        // Builds the screen with the constructor that a client entrypoint registered for this menu
        // type, titled with the villager's name. With no registration, the lookup gives null and
        // this line throws.
        AbstractContainerScreen<?> screen = MenuScreens.getConstructor(menu.getType()).create(menu, player.getInventory(), villager.getDisplayName());
        System.out.println("The screen's title: " + screen.getTitle().getString());
    }
}
