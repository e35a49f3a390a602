// Stand-in for Minecraft's DataComponentMap: the data components of an item, in the order they were set.
package net.minecraft.core.component;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public record DataComponentMap(Map<DataComponentType<?>, Object> values) {
    public Set<DataComponentType<?>> keySet() {
        return this.values.keySet();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) this.values.get(type);
    }
}
