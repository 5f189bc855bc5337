/*
 * Checks two data hookups once the test host is up: brewing recipes that turn an Awkward potion
 * into the mod's potions, and the pools the mod adds to three vanilla loot tables. brew runs one
 * brewing step and returns the resulting potion; entries reduces a one-pool table to its set of
 * items. The fishing table is also rolled in the End and in the overworld to show where its pool
 * yields anything.
 */
package com.garsazo.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.BrewingRecipeRegistry;
import net.minecraft.LeafEntry;
import net.minecraft.LootTable;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1935;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class LootAndBrewingTest {
    private static class_1842 brew(class_1935 ingredient, class_1842 base) {
        // Wraps base in a potion stack, brews ingredient into it and reads the potion back; with
        // no matching recipe the base comes back unchanged, as the final assertion shows.
        class_1799 potion = class_1844.method_8061(new class_1799(class_1802.field_8574), base);
        return class_1844.getPotion(BrewingRecipeRegistry.craft(new class_1799(ingredient), potion));
    }

    @Test
    void awkwardPotionsBrewIntoTheVoidBrews() {
        // The return value is unused; the host is started before any recipe lookup.
        TestHost.server();
        assertEquals(ModPotions.VOIDSTEP, brew(class_1802.field_8233, class_1847.field_8999));
        assertEquals(ModPotions.ANCHOR, brew(class_1802.field_8614, class_1847.field_8999));
        assertEquals(ModPotions.WRAITHSIGHT, brew(class_1802.field_38746, class_1847.field_8999));
        assertEquals(ModPotions.STARGAZERS_LUCK, brew(ModItems.ASTRAL_SHARD, class_1847.field_8999));
        assertEquals(ModPotions.ANCHOR, brew(class_1802.field_8233, ModPotions.ANCHOR)); // only Awkward takes them
    }

    private static Set<class_1792> entries(LootTable table) {
        assertEquals(1, table.getPools().size());
        Set<class_1792> items = new HashSet<>();
        // A null item is stored as AIR so that an empty entry still shows in the set; repeated
        // items collapse into one.
        for (LeafEntry e : table.getPools().get(0).getEntries()) items.add(e.getItem() == null ? class_1802.AIR : e.getItem());
        return items;
    }

    /**
     * Resolves an item by its id string from field_41178.
     */
    private static class_1792 item(String id) { return class_7923.field_41178.method_10223(new class_2960(id)); }

    @Test
    void loadingTheVanillaTablesAddsThePools() {
        MinecraftServer server = TestHost.server();
        LootTable city = server.getLootManager().load(new class_2960("chests/end_city_treasure"));
        LootTable dragon = server.getLootManager().load(new class_2960("entities/ender_dragon"));
        LootTable fishing = server.getLootManager().load(new class_2960("gameplay/fishing"));

        assertEquals(Set.of(ModItems.VOID_DUST, item("garsazo:star_shard"), ModItems.PRISM_SHARD, class_1802.AIR), entries(city));
        assertEquals(Set.of(class_1802.ENDER_PEARL, item("garsazo:void_crystal"), ModItems.STAR_CORE_CRYSTAL,
                class_1802.TOTEM_OF_UNDYING, class_1802.DRAGON_HEAD, class_1802.AIR), entries(dragon));
        // Only the fishing pool's size is checked: 9 distinct items.
        assertEquals(9, entries(fishing).size());

        class_3218 end = TestHost.end(server), overworld = server.method_30002();
        int caughtInEnd = 0;
        // Over 50 rolls at the origin, each End catch must come from the pool, every overworld
        // roll must be empty, and the End rolls together must give more than 30 items.
        for (int i = 0; i < 50; i++) {
            List<class_1799> end1 = fishing.generate(end, class_243.field_1353, end.field_9229);
            caughtInEnd += end1.size();
            for (class_1799 s : end1) assertTrue(entries(fishing).contains(s.method_7909()));
            assertTrue(fishing.generate(overworld, class_243.field_1353, overworld.field_9229).isEmpty());
        }
        assertTrue(caughtInEnd > 30);
    }
}
