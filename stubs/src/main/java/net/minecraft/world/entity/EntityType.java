// Stand-in for Minecraft's EntityType: a kind of entity and its name.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public final class EntityType<T extends Entity> {
    private final Component description;

    public EntityType(String name) {
        this.description = Component.literal(name);
    }

    public Component getDescription() {
        return this.description;
    }
}
