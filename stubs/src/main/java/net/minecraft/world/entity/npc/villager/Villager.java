// Stand-in for Minecraft's Villager: a villager and its trades.
package net.minecraft.world.entity.npc.villager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    private final List<MerchantOffer> offers = new ArrayList<>();

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    /**
     * Stays empty; Minecraft generates trades on first server-side call.
     */
    public List<MerchantOffer> getOffers() {
        return this.offers;
    }
}
