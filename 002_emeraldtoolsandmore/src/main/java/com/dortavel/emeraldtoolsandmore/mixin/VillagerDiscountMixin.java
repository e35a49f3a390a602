package com.dortavel.emeraldtoolsandmore.mixin;

import com.dortavel.emeraldtoolsandmore.EmeraldArmorItem;

import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Runs only when updateSpecialPrices is called on a villager. The discount adds to whatever price
 * difference that method leaves.
 */
@Mixin(Villager.class)
public abstract class VillagerDiscountMixin {

    /**
     * Injects after villagers calculate their special trade prices.
     * If the player wears a full set of Emerald armor, every offer
     * gets an extra discount of 40% of its base cost.
     */
    @Inject(method = "updateSpecialPrices", at = @At("RETURN"))
    private void applyEmeraldArmorDiscount(Player player, CallbackInfo ci) {
        // Check if player is wearing a full set of Emerald Armor
        if (EmeraldArmorItem.hasFullSetOfArmorOn(player)) {
            // The cast goes through Object because the mixin class is not a Villager subtype at
            // compile time.
            Villager villager = (Villager) (Object) this;

            // Iterate through offers
            for (MerchantOffer offer : villager.getOffers()) {
                // Only the first cost item's count is used, and any second cost item is left
                // unchanged.
                int basePrice = offer.getBaseCostA().count();
                // The int cast truncates: a base of 12 gives 4.8, which becomes 4. A base of 2
                // gives 0.
                int discount = (int) (basePrice * 0.40);

                // Lower the special price by the discount
                offer.setSpecialPriceDiff(offer.getSpecialPriceDiff() - discount);
            }
        }
    }
}
