// Stand-in for Minecraft's TradeOffer: pay a stack, get a stack, a limited number of times.
package net.minecraft;

public class class_1914 {
    private final class_1799 buy;
    private final class_1799 sell;
    private final int maxUses, merchantExperience;
    private final float priceMultiplier;
    private int uses;

    public class_1914(class_1799 buy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
        this.buy = buy;
        this.sell = sell;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_1799 getOriginalFirstBuyItem() { return buy; }
    public class_1799 getSellItem() { return sell; }

    /**
     * Writes no buyB, rewardExp, specialPrice or demand keys, which Minecraft's toNbt writes, and
     * fromNbt reads none of them back.
     */
    public class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10566("buy", buy.method_7953(new class_2487()));
        nbt.method_10566("sell", sell.method_7953(new class_2487()));
        nbt.method_10569("maxUses", maxUses);
        nbt.method_10569("uses", uses);
        nbt.method_10569("xp", merchantExperience);
        nbt.method_10549("priceMultiplier", priceMultiplier);
        return nbt;
    }

    public static class_1914 fromNbt(class_2487 nbt) {
        class_1914 offer = new class_1914(class_1799.fromNbt(nbt.method_10562("buy")), class_1799.fromNbt(nbt.method_10562("sell")),
                nbt.method_10550("maxUses"), nbt.method_10550("xp"), nbt.method_10583("priceMultiplier"));
        offer.uses = nbt.method_10550("uses");
        return offer;
    }
}
