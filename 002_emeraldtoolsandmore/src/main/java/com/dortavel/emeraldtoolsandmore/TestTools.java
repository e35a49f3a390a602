package com.dortavel.emeraldtoolsandmore;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.Items;

public class TestTools {
    /**
     * Dumps every component of the vanilla diamond spear to standard output, not to the mod
     * logger. Only keys present in the map are read.
     */
    public static void check() {
        // Get the item's component map
        DataComponentMap components = Items.DIAMOND_SPEAR.components();

        System.out.println("Diamond Spear Components:");

        // Iterate through all component types attached to this item
        for (DataComponentType<?> type : components.keySet()) {
            // Retrieve the value of the component
            Object value = components.get(type);

            // Print ID and Value
            System.out.println(" - " + type.toString() + " : " + value);
        }
    }
}
