/*
 * Entry point for the emerald mod: on initialization it registers the mod's items, and it exposes
 * the mod id and a shared logger.
 */
package com.dortavel.emeraldtoolsandmore;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Emeraldtoolsandmore implements ModInitializer {
    public static final String MOD_ID = "emeraldtoolsandmore";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
    }
}
