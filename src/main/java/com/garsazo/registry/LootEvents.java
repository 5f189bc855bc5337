/*
 * Registers one LootTableEvents.MODIFY listener that compares each table id with three vanilla ids
 * and, on a match, appends one extra pool to that table's builder. Any other table passes through
 * unchanged. Item lookups happen inside the listener each time a matching table is built, not when
 * init runs. Mod items are named with the literal "garsazo" namespace rather than through
 * GarsaZo.id, so a change to the registration namespace must be mirrored in these strings.
 */
package com.garsazo.registry;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_205;
import net.minecraft.class_2090;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_73;
import net.minecraft.class_77;
import net.minecraft.class_7923;

/**
 * Adds extra pools to a few vanilla loot tables through the Fabric Loot API.
 */
public final class LootEvents {
    private LootEvents() {}

    /**
     * Call once; each call registers another listener, and the pools would then be appended again.
     */
    public static void init() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Every id below is resolved against this registry through method_10223.
            class_2378<class_1792> items = class_7923.field_41178;

            // --- End City treasure chests.
            if (id.equals(new class_2960("minecraft", "chests/end_city_treasure"))) {
                // One pool whose roll count comes from class_5662.method_32462(1.0F, 2.0F), with
                // four entries: void_dust, star_shard and prism_shard with method_437 values 5, 4
                // and 3, plus an item-less class_73 entry at 6, for a total of 18. The first two
                // also get a class_141 function over 1–3 and 1–2. method_355 finishes the pool
                // before it is appended.
                tableBuilder.pool(class_55.method_347()
                        .method_352(class_5662.method_32462(1.0F, 2.0F))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "void_dust")))
                                .method_437(5).method_438(class_141.method_621(class_5662.method_32462(1.0F, 3.0F))))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "star_shard")))
                                .method_437(4).method_438(class_141.method_621(class_5662.method_32462(1.0F, 2.0F))))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "prism_shard"))).method_437(3))
                        .method_351(class_73.method_401().method_437(6))
                        .method_355());
                // Returning skips the remaining id comparisons; since the three ids differ, no
                // table gets more than one pool from this listener.
                return;
            }

            // --- Ender Dragon drops.
            if (id.equals(new class_2960("minecraft", "entities/ender_dragon"))) {
                // Same shape with six entries: ender_pearl at 5 with a class_141 range of 4–8,
                // void_crystal at 3 with 1–2, star_core_crystal at 2, totem_of_undying and
                // dragon_head at 1 each, and the item-less entry at 3. The method_437 values add
                // up to 15.
                tableBuilder.pool(class_55.method_347()
                        .method_352(class_5662.method_32462(1.0F, 2.0F))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("minecraft", "ender_pearl")))
                                .method_437(5).method_438(class_141.method_621(class_5662.method_32462(4.0F, 8.0F))))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "void_crystal")))
                                .method_437(3).method_438(class_141.method_621(class_5662.method_32462(1.0F, 2.0F))))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "star_core_crystal"))).method_437(2))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("minecraft", "totem_of_undying"))).method_437(1))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("minecraft", "dragon_head"))).method_437(1))
                        .method_351(class_73.method_401().method_437(3))
                        .method_355());
                // Stops here so the fishing comparison is not run for this table.
                return;
            }

            // --- Fishing, only when fishing in the End.
            if (id.equals(new class_2960("minecraft", "gameplay/fishing"))) {
                // The roll count comes from class_44.method_32448(1.0F), which takes one value
                // instead of the two bounds used above. There are nine entries with method_437
                // values 6, 4, 3, 2, 2, 1, 3, 2 and 2 (sum 25). A method_356 condition built from
                // class_205 and a class_2090 predicate naming class_1937.field_25181 gates the
                // whole pool, so it adds nothing unless that predicate holds. No return is needed
                // because this is the last comparison.
                tableBuilder.pool(class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "void_dust")))
                                .method_437(6).method_438(class_141.method_621(class_5662.method_32462(1.0F, 2.0F))))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "prism_shard"))).method_437(4))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "star_shard"))).method_437(3))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "astral_shard"))).method_437(2))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "chorus_nectar"))).method_437(2))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("garsazo", "bottled_singularity"))).method_437(1))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("minecraft", "string"))).method_437(3))
                        .method_351(class_77.method_411(items.method_10223(new class_2960("minecraft", "bone"))).method_437(2))
                        .method_351(class_73.method_401().method_437(2))
                        .method_356(class_205.method_884(class_2090.class_2091.method_22484()
                                .method_35279(class_1937.field_25181)))
                        .method_355());
            }
        });
    }
}
