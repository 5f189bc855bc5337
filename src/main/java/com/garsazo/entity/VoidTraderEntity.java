/*
 * Adds a single block of eight extra offers to this trader's stock. The block is added the first
 * time the offers are requested, on top of the list returned by the parent class. A saved flag
 * keeps that block from being added again after the trader is reloaded.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModPotions;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3989;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * A wandering trader whose stock gets a one-time block of mod offers added on top of the vanilla ones.
 */
public class VoidTraderEntity extends class_3989 {

    /**
     * Persisted below, and set before the offers are added.
     */
    private boolean endlessTradesInjected;

    public VoidTraderEntity(class_1299<? extends VoidTraderEntity> type, class_1937 level) {
        super(type, level);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 26.0)
                .method_26868(class_5134.field_23719, 0.45)
                .method_26868(class_5134.field_23717, 48.0);
    }

    /**
     * Adds the mod offers, priced in shards, the first time the offers are requested.
     */
    @Override
    public class_1916 method_8264() {
        // The offers are added straight into the list the parent returns, so later requests return
        // the same list with the extra offers already present.
        class_1916 offers = super.method_8264();
        if (!endlessTradesInjected) {
            endlessTradesInjected = true;
            class_1799 crystal = new class_1799(ModItems.STAR_CORE_CRYSTAL);
            // Each offer takes a shard stack as payment; the three numbers after the item are
            // passed unchanged to the offer constructor.
            offers.add(new class_1914(new class_1799(ModItems.ASTRAL_SHARD, 6), crystal.method_7972(),
                    6, 5, 0.05f));
            // potions for prism shards
            offers.add(new class_1914(new class_1799(ModItems.PRISM_SHARD, 3),
                    class_1844.method_8061(new class_1799(class_1802.field_8574), ModPotions.STARGAZERS_LUCK),
                    4, 4, 0.05f));
            offers.add(new class_1914(new class_1799(ModItems.PRISM_SHARD, 4),
                    class_1844.method_8061(new class_1799(class_1802.field_8574), ModPotions.VOIDSTEP),
                    4, 4, 0.05f));
            // cosmic music discs
            offers.add(new class_1914(new class_1799(ModItems.ASTRAL_SHARD, 5),
                    new class_1799(ModItems.MUSIC_DISC_COSMIC_1), 3, 6, 0.05f));
            offers.add(new class_1914(new class_1799(ModItems.ASTRAL_SHARD, 5),
                    new class_1799(ModItems.MUSIC_DISC_COSMIC_2), 3, 6, 0.05f));
            // drake items: armor, whistle and egg
            offers.add(new class_1914(new class_1799(ModItems.PRISM_SHARD, 10),
                    new class_1799(ModItems.DRAKE_ARMOR_SHIMMER), 2, 8, 0.05f));
            offers.add(new class_1914(new class_1799(ModItems.ASTRAL_SHARD, 12),
                    new class_1799(ModItems.DRAKE_WHISTLE), 2, 8, 0.05f));
            offers.add(new class_1914(new class_1799(ModItems.ASTRAL_SHARD, 12),
                    new class_1799(ModItems.DRAKE_EGG), 2, 12, 0.05f));
        }
        return offers;
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10556("EndlessTradesInjected", endlessTradesInjected);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // A missing key reads as false, so a trader saved without the flag receives the block on
        // its next request.
        this.endlessTradesInjected = tag.method_10577("EndlessTradesInjected");
    }
}
