// Stand-in for Minecraft's DataComponentType: a kind of data that an item carries, named by its id.
package net.minecraft.core.component;

public final class DataComponentType<T> {
    private final String id;

    public DataComponentType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
