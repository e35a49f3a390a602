// Stand-in for Minecraft's ItemStack: a count of one item.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;

import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    @Nullable
    private final Item item;
    private int count;

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public boolean isEmpty() {
        return this.item == null || this.count <= 0;
    }

    /**
     * Gives null for an empty stack in this stub, unlike Minecraft, which gives the air item.
     */
    @Nullable
    public Item getItem() {
        return isEmpty() ? null : this.item;
    }

    public boolean is(Item item) {
        return !isEmpty() && this.item == item;
    }

    public int getCount() {
        return isEmpty() ? 0 : this.count;
    }

    public void grow(int amount) {
        this.count += amount;
    }

    public void shrink(int amount) {
        this.count -= amount;
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = new ItemStack(this.item, taken);
        shrink(taken);
        return part;
    }

    public ItemStack copy() {
        return new ItemStack(this.item, getCount());
    }

    @Nullable
    public <T> T get(DataComponentType<? extends T> type) {
        return isEmpty() ? null : this.item.components().get(type);
    }

    public int getMaxStackSize() {
        Integer max = get(DataComponents.MAX_STACK_SIZE);
        return max == null ? 64 : max;
    }
}
