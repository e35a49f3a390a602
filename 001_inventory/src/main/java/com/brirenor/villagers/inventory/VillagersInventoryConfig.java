/*
 * Holds the mod's settings, which are loaded on first access from villagers_inventory.json in the
 * loader's config directory and then cached. Loading starts from the field defaults, replaces them
 * with the parsed file when one exists, and then writes the result back to disk.
 */
package com.brirenor.villagers.inventory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class VillagersInventoryConfig {
    /**
     * Whether villagers display their equipped armor pieces in the world.
     */
    public boolean renderVillagerArmor = true;

    /**
     * Whether villager armor takes durability damage.
     */
    public boolean damageVillagerArmor = false;

    /**
     * The item used in order to open a villager's equipment inventory.
     */
    public String openItem = "minecraft:stick";

    private static VillagersInventoryConfig instance;

    /**
     * The file is read on the first call only, and later calls return the cached instance, so
     * later edits to the file are not reread.
     */
    public static VillagersInventoryConfig get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    public Item getOpenItem() {
        // tryParse yields null for a malformed id such as "Not Valid", which falls back to the
        // stick. A well-formed id goes straight to the registry lookup.
        Identifier id = Identifier.tryParse(openItem);
        return id == null ? Items.STICK : BuiltInRegistries.ITEM.getValue(id);
    }

    private static VillagersInventoryConfig load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("villagers_inventory.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        VillagersInventoryConfig config = new VillagersInventoryConfig();

        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                VillagersInventoryConfig read = gson.fromJson(reader, VillagersInventoryConfig.class);
                // For an empty file Gson returns null, so the defaults are kept and then written
                // back.
                if (read != null) {
                    config = read;
                }
            } catch (Exception e) {
                VillagersInventory.LOGGER.error("Failed to read {}, using defaults", path, e);
                // Returning here skips the write-back, so a file that could not be read or parsed
                // is left as it is on disk.
                return config;
            }
        }

        // Write back so newly added fields get filled in with their defaults.
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
        } catch (IOException e) {
            VillagersInventory.LOGGER.error("Failed to write {}", path, e);
        }
        return config;
    }
}
