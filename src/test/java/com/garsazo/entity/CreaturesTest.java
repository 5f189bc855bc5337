/*
 * Hatches the mod's creatures and the trader from spawn eggs onto a floor at y 63 of a fresh
 * overworld server for each test. It then ticks the server and checks max health, movement,
 * targeting, breeding, thorn damage, a speed cap and the trader's offers through a save.
 */
package com.garsazo.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1914;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** E12-E13: the creatures and the Void Trader hatched from their eggs and living through the host. */
class CreaturesTest {
    private final MinecraftServer server = TestHost.server();
    private final class_3218 world = server.method_30002();
    private final class_3222 player;

    CreaturesTest() {
        TestHost.floor(world, 63, 40);
        player = TestHost.player(server, world, 0.5, 64, 0.5, class_1799.field_8037);
    }

    private <T extends class_1297> T hatch(class_1826 egg, int x, int z, Class<T> type) {
        // The egg is used on the floor block at y 63 at the given x and z.
        return TestHost.hatch(player, egg, new class_2338(x, 63, z), type);
    }

    @Test
    void starfinchAndGlimmerMothHatchWithTheirOwnHealthAndTheMothFlutters() {
        StarfinchEntity finch = hatch(ModItems.STARFINCH_SPAWN_EGG, 4, 0, StarfinchEntity.class);
        GlimmerMothEntity moth = hatch(ModItems.GLIMMER_MOTH_SPAWN_EGG, -4, 0, GlimmerMothEntity.class);
        assertEquals(8.0F, finch.method_6063());
        assertEquals(6.0F, moth.method_6063());
        class_243 from = moth.method_19538();
        server.tick(40);
        // The value is a squared distance, as the square root taken on it in BossesTest shows, so
        // above 1 means the moth moved more than a block in 40 ticks.
        assertTrue(moth.method_5707(from) > 1.0);
    }

    @Test
    void astralStriderIsNeutralUntilHit() {
        AstralStriderEntity strider = hatch(ModItems.ASTRAL_STRIDER_SPAWN_EGG, 3, 0, AstralStriderEntity.class);
        server.tick(100);
        // After 100 quiet ticks it has no target; a target comes only after the hit below.
        assertNull(strider.method_5968());
        player.method_5814(strider.method_23317() + 2, 64, strider.method_23321());
        player.attack(strider);
        // Ticks until the player loses health or 200 ticks pass.
        for (int t = 0; t < 200 && player.method_6032() == 20.0F; t++) server.tick();
        assertSame(player, strider.method_5968());
        assertTrue(player.method_6032() < 20.0F);
    }

    @Test
    void thornbackGrazersFedGloomBerriesBreedAGrazer() {
        ThornbackGrazerEntity a = hatch(ModItems.THORNBACK_GRAZER_SPAWN_EGG, 3, 0, ThornbackGrazerEntity.class);
        ThornbackGrazerEntity b = hatch(ModItems.THORNBACK_GRAZER_SPAWN_EGG, -3, 0, ThornbackGrazerEntity.class);
        // Two berries go in the first slot, one for each grazer.
        player.method_31548().main[0] = new class_1799(ModItems.GLOOM_BERRY, 2);
        player.interact(a, class_1268.field_5808);
        player.interact(b, class_1268.field_5808);
        server.tick(100);
        List<ThornbackGrazerEntity> herd = world.method_18467(ThornbackGrazerEntity.class, new class_238(player.method_24515()).method_1014(12));
        // The two parents plus one new grazer are within 12 blocks of the player, and at least one
        // of them passes method_6109.
        assertEquals(3, herd.size());
        assertTrue(herd.stream().anyMatch(ThornbackGrazerEntity::method_6109));
    }

    @Test
    void thornbackGrazerPricksWhoeverHitsIt() {
        ThornbackGrazerEntity grazer = hatch(ModItems.THORNBACK_GRAZER_SPAWN_EGG, 2, 0, ThornbackGrazerEntity.class);
        player.attack(grazer);
        // One hit costs the attacker 2 health, taking it from 20 to 18.
        assertEquals(18.0F, player.method_6032(), 1.0E-4);
    }

    @Test
    void skyMantaDriftsNoFasterThanItsCap() {
        SkyMantaEntity manta = hatch(ModItems.SKY_MANTA_SPAWN_EGG, 0, 4, SkyMantaEntity.class);
        class_243 from = manta.method_19538();
        double fastest = 0;
        for (int t = 0; t < 200; t++) {
            server.tick();
            class_243 v = manta.method_18798();
            // Only the two velocity components read here count; the peak over 200 ticks must stay
            // at or below 0.45, with 1e-9 of slack for rounding.
            fastest = Math.max(fastest, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350));
        }
        // It still moves: a squared distance above 4 means more than 2 blocks.
        assertTrue(manta.method_5707(from) > 4.0);
        assertTrue(fastest <= 0.45 + 1.0E-9, "fastest " + fastest);
    }

    @Test
    void voidTraderAddsItsEightTradesOnceAndKeepsThemThroughASave() {
        VoidTraderEntity trader = hatch(ModItems.VOID_TRADER_SPAWN_EGG, 3, 0, VoidTraderEntity.class);
        List<class_1914> offers = trader.method_8264();
        assertEquals(8, offers.size());
        assertEquals(ModItems.DRAKE_EGG, offers.get(7).getSellItem().method_7909());
        // Asking a second time still gives 8, so the offers are added only once.
        assertEquals(8, trader.method_8264().size());

        class_2487 saved = trader.saveWithoutId(new class_2487());
        VoidTraderEntity loaded = ModEntities.VOID_TRADER.method_5883(world);
        loaded.load(saved);
        assertEquals(8, loaded.method_8264().size());
        // After loading, the eighth trade still asks for 12 of its first item.
        assertEquals(12, loaded.method_8264().get(7).getOriginalFirstBuyItem().getCount());
    }
}
