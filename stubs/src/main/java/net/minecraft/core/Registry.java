// Stand-in for Minecraft's Registry: keeps each value under its id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;

public class Registry<T> {
    private final Map<Identifier, T> values = new LinkedHashMap<>();

    public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
        // A second value under the same id replaces the first here, unlike Minecraft, which
        // throws.
        registry.values.put(id, value);
        return value;
    }

    @Nullable
    public T getValue(Identifier id) {
        return this.values.get(id);
    }

    @Nullable
    public Identifier getKey(T value) {
        return this.values.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
