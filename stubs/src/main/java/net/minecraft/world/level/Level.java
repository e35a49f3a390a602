// Stand-in for Minecraft's Level: its side and the entities added to it.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public class Level {
    private final boolean clientSide;
    private final Map<Integer, Entity> entities = new HashMap<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return this.clientSide;
    }

    /**
     * Always succeeds here, even client-side; Minecraft's server level can refuse.
     */
    public boolean addFreshEntity(Entity entity) {
        this.entities.put(entity.getId(), entity);
        return true;
    }

    @Nullable
    public Entity getEntity(int id) {
        return this.entities.get(id);
    }
}
