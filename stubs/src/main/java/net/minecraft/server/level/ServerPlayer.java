// Stand-in for Minecraft's ServerPlayer: opens menus on the server side.
package net.minecraft.server.level;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(Level level) {
        super(level);
    }

    public void openMenu(MenuProvider provider) {
        // Ids here count up without limit and the open menu is not closed first. Minecraft wraps
        // ids at 100 and closes the old menu.
        this.containerMenu = provider.createMenu(++this.containerCounter, getInventory(), this);
    }
}
