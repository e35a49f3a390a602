// Stand-in for Fabric API's ExtendedMenuType: a menu type that the client builds from the data the server sent.
package net.fabricmc.fabric.api.menu.v1;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ExtendedMenuType<T extends AbstractContainerMenu, D> extends MenuType<T> {
    private final ExtendedFactory<T, D> factory;

    public ExtendedMenuType(ExtendedFactory<T, D> factory, StreamCodec<?, D> codec) {
        this.factory = factory;
    }

    public T create(int syncId, Inventory inventory, D data) {
        return this.factory.create(syncId, inventory, data);
    }

    public interface ExtendedFactory<T extends AbstractContainerMenu, D> {
        T create(int syncId, Inventory inventory, D data);
    }
}
