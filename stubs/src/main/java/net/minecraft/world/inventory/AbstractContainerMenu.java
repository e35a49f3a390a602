// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots, and moving a stack into a range of them.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return this.menuType;
    }

    protected Slot addSlot(Slot slot) {
        this.slots.add(slot);
        return slot;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /**
     * Merges the stack into stacks of the same item in slots start to end - 1, then puts what is left
     * into the first empty slot that takes it. Says whether anything moved.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean fromEnd) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
            Slot slot = this.slots.get(fromEnd ? end - 1 - n : start + n);
            ItemStack target = slot.getItem();
            int room = slot.getMaxStackSize(target) - target.getCount();
            if (target.is(stack.getItem()) && room > 0) {
                int count = Math.min(room, stack.getCount());
                target.grow(count);
                stack.shrink(count);
                slot.setChanged();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
            Slot slot = this.slots.get(fromEnd ? end - 1 - n : start + n);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                slot.set(stack.split(slot.getMaxStackSize(stack)));
                return true;
            }
        }
        return moved;
    }
}
