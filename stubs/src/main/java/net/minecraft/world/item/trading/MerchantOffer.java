// Stand-in for Minecraft's MerchantOffer: a villager's trade and its price change.
package net.minecraft.world.item.trading;

public class MerchantOffer {
    private final ItemCost baseCostA;
    private int specialPriceDiff;

    public MerchantOffer(ItemCost baseCostA) {
        this.baseCostA = baseCostA;
    }

    public ItemCost getBaseCostA() {
        return this.baseCostA;
    }

    public int getSpecialPriceDiff() {
        return this.specialPriceDiff;
    }

    public void setSpecialPriceDiff(int specialPriceDiff) {
        this.specialPriceDiff = specialPriceDiff;
    }
}
