// Stand-in for Minecraft's Item: a kind of item with the data components that its properties collected.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.Equippable;

public class Item {
    private final DataComponentMap components;

    public Item(Properties properties) {
        this.components = new DataComponentMap(properties.components);
    }

    public DataComponentMap components() {
        return this.components;
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

        public <T> Properties component(DataComponentType<T> type, T value) {
            this.components.put(type, value);
            return this;
        }

        public Properties setId(ResourceKey<Item> id) {
            // Ignores the id in this stub; Minecraft keeps it, and building an Item without one
            // throws.
            return this;
        }

        public Properties durability(int maxDamage) {
            return component(DataComponents.MAX_STACK_SIZE, 1).component(DataComponents.MAX_DAMAGE, maxDamage);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return durability(material.durability());
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return durability(material.durability());
        }

        public Properties spear(ToolMaterial material, float... stats) {
            return durability(material.durability());
        }

        /**
         * Uses the material's durability as it is, whereas Minecraft multiplies it by a factor for
         * each piece and also adds attribute, enchanting and repair components.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            return armor(material, type.getSlot());
        }

        public Properties horseArmor(ArmorMaterial material) {
            return armor(material, EquipmentSlot.BODY);
        }

        public Properties nautilusArmor(ArmorMaterial material) {
            return armor(material, EquipmentSlot.BODY);
        }

        private Properties armor(ArmorMaterial material, EquipmentSlot slot) {
            return durability(material.durability())
                    .component(DataComponents.EQUIPPABLE, new Equippable(slot, Optional.of(material.assetId())));
        }
    }
}
