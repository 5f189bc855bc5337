/*
 * Checks the mod's hostile mobs end to end on a test server. Each test hatches a mob at the origin
 * with hatch, places victims at y 64 with victim or sturdyVictim, and advances the server with
 * tickUntil or fixed tick counts. It then asserts on the mob's target, the victim's method_6032
 * reading, status effects, drops, projectiles and visibility. JUnit builds a new instance for each
 * test, so the field initialisers and the constructor lay the floor and add hatcher before the
 * test's own spawns. brood looks up the hivemother's offspring for the two hivemother tests.
 */
package com.garsazo.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1559;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** E10-E11: the hostile mobs hatched from their eggs, hunting, hitting and dying through the host. */
class HostileMobsTest {
    private final MinecraftServer server = TestHost.server();
    private final class_3218 world = server.method_30002();
    /**
     * Uses every spawn egg. The constructor places it at (-12.5, 64, -12.5), away from the hatch
     * spot at the origin and from the victims, which stand along positive x.
     */
    private final class_3222 hatcher;

    HostileMobsTest() {
        TestHost.floor(world, 63, 40);
        hatcher = TestHost.player(server, world, -12.5, 64, -12.5, class_1799.field_8037);
        hatcher.method_31549().field_7480 = true;
    }

    /**
     * Has hatcher use the egg on block (x, 63, z) through TestHost.hatch and returns the mob cast
     * to type. Every call in this class passes 0, 0, so mobs always start at the origin.
     */
    private <T extends class_1297> T hatch(class_1826 egg, int x, int z, Class<T> type) {
        return TestHost.hatch(hatcher, egg, new class_2338(x, 63, z), type);
    }

    /** A player the mobs can hunt, joined at (x, 64, z). */
    private class_3222 victim(double x, double z) { return server.join(world, x, 64, z); }

    /** A hunted player that takes neither damage nor knockback. */
    private class_3222 sturdyVictim(double x, double z) {
        class_3222 p = victim(x, z);
        // The effect lasts 10000 ticks at amplifier 4. That outlasts every tick loop here, the
        // longest being 600 ticks followed by 2400.
        p.method_6092(new class_1293(class_1294.field_5907, 10000, 4));
        p.method_5996(class_5134.field_23718).method_6192(1.0);
        return p;
    }

    /**
     * Checks done before each tick, so it returns at once if done already holds. It gives up
     * quietly after max ticks, so a timeout shows up only in the caller's next assertion.
     */
    private void tickUntil(java.util.function.BooleanSupplier done, int max) {
        for (int t = 0; t < max && !done.getAsBoolean(); t++) server.tick();
    }

    /**
     * Returns -1 when the effect is absent, so a comparison with 0 or 1 fails on a missing effect
     * instead of throwing.
     */
    private static int amplifier(class_1309 e, net.minecraft.class_1291 effect) {
        class_1293 i = e.getStatusEffect(effect);
        return i == null ? -1 : i.getAmplifier();
    }

    @Test
    void willowWispHuntsItsTargetAndDropsWispEssence() {
        WillowWispEntity wisp = hatch(ModItems.WILLOW_WISP_SPAWN_EGG, 0, 0, WillowWispEntity.class);
        class_3222 victim = victim(4.5, 0.5);
        // The loop stops on the first tick the reading falls below 20, so the 17.0 check sees a
        // single 3-point hit, and the target check confirms the wisp picked this victim.
        tickUntil(() -> victim.method_6032() < 20.0F, 300);
        assertSame(victim, wisp.method_5968());
        assertEquals(17.0F, victim.method_6032(), 1.0E-4);

        // Deals 100 damage from a player-attack source attributed to victim. The tick after it
        // lets the drop appear before items are searched within 2 blocks of the wisp's box.
        wisp.method_5643(world.method_48963().playerAttack(victim), 100.0F);
        server.tick();
        List<class_1542> drops = world.method_18467(class_1542.class, wisp.method_5829().method_1014(2));
        assertEquals(ModItems.WISP_ESSENCE, drops.get(0).getStack().method_7909());
        assertTrue(drops.get(0).getStack().getCount() >= 1 && drops.get(0).getStack().getCount() <= 2);
    }

    @Test
    void voidGazerHoversOverItsTargetFiringGravityRaysSeventyOneTicksApart() {
        VoidGazerEntity gazer = hatch(ModItems.VOID_GAZER_SPAWN_EGG, 0, 0, VoidGazerEntity.class);
        class_3222 victim = sturdyVictim(8.5, 0.5);
        // Until the gazer has a target, the victim is kept 8 blocks along x from it and never
        // below y 64, following the gazer as it moves.
        for (int t = 0; t < 200 && gazer.method_5968() == null; t++) {
            victim.method_5814(gazer.method_23317() + 8, Math.max(64, gazer.method_23318()), gazer.method_23321());
            server.tick();
        }
        List<Integer> shots = new ArrayList<>();
        for (int t = 0; t < 300 && shots.size() < 2; t++) {
            server.tick();
            // Records the loop index t when a gravity-ray bolt with field_6012 == 0 is within 1
            // block of the gazer's box. The loop ends once two shots are recorded.
            for (ArcaneBoltEntity b : world.method_18467(ArcaneBoltEntity.class, gazer.method_5829().method_1014(1))) {
                if (b.field_6012 == 0 && b.getBoltMode() == ArcaneBoltEntity.MODE_GRAVITY_RAY) shots.add(t);
            }
        }
        // Example: shots recorded at t = 12 and t = 83 give 83 - 12 = 71.
        assertEquals(71, shots.get(1) - shots.get(0));
        assertTrue(gazer.method_23318() > victim.method_23318() + 3, gazer + " " + victim);
    }

    @Test
    void meleeMobsLeaveTheirOnHitEffects() {
        // Maps each spawn egg to the check made on its victim after the first hit. Map.of rejects
        // duplicate keys, so each egg runs once, in no fixed order.
        Map<class_1826, Predicate<class_3222>> onHit = Map.of(
                ModItems.CINDER_IMP_SPAWN_EGG, class_1297::isOnFire,
                ModItems.CINDER_GOLEM_SPAWN_EGG, class_1297::isOnFire,
                ModItems.GLASS_JELLY_SPAWN_EGG, p -> amplifier(p, class_1294.field_5902) == 1 && p.method_6059(class_1294.field_5906),
                ModItems.CRYSTALBACK_CRAWLER_SPAWN_EGG, p -> amplifier(p, class_1294.field_5909) == 1,
                ModItems.ASH_PHANTOM_SPAWN_EGG, p -> p.method_6059(class_1294.field_5919),
                ModItems.SHIMMER_STALKER_SPAWN_EGG, p -> p.method_6059(class_1294.field_5919),
                ModItems.CORRODED_LEECH_SPAWN_EGG, p -> p.method_6059(ModEffects.CORROSION));
        onHit.forEach((egg, effect) -> {
            class_1309 mob = hatch(egg, 0, 0, class_1309.class);
            class_3222 victim = victim(2.5, 0.5);
            // If nothing lands in 300 ticks, the predicate is tested on an unhit victim and the
            // failure message names the egg.
            tickUntil(() -> victim.method_6032() < 20.0F, 300);
            assertTrue(effect.test(victim), egg.toString());
            // Removes both entities and ticks once, so the next egg's mob hatches at the origin
            // without the last mob or victim still there.
            mob.method_31472();
            victim.method_31472();
            server.tick();
        });
    }

    @Test
    void voidMimicHopsWhileHunting() {
        VoidMimicEntity mimic = hatch(ModItems.VOID_MIMIC_SPAWN_EGG, 0, 0, VoidMimicEntity.class);
        sturdyVictim(1.5, 0.5);
        // Needs both a target and a height above 64.1, so the hop must happen while hunting. The
        // 0.1 margin sits just above the y 64 where mobs stand.
        tickUntil(() -> mimic.method_5968() != null && mimic.method_23318() > 64.1, 300);
        assertTrue(mimic.method_23318() > 64.1);
    }

    @Test
    void ashPhantomShowsItselfOnlyToAPlayerWithinEight() {
        AshPhantomEntity phantom = hatch(ModItems.ASH_PHANTOM_SPAWN_EGG, 0, 0, AshPhantomEntity.class);
        // Starts 12 blocks along x, outside the range of 8 in the test's name. Later it moves to x
        // 6.5, inside that range of the phantom hatched at the origin.
        class_3222 watcher = victim(12.5, 0.5);
        watcher.method_31549().field_7480 = true;
        server.tick(4);
        assertTrue(phantom.isInvisible());
        watcher.method_5814(6.5, 64, 0.5);
        server.tick(4);
        assertFalse(phantom.isInvisible());
        assertTrue(phantom.isGlowing());
    }

    @Test
    void shimmerStalkerVanishesInLightAndShowsInTheDark() {
        ShimmerStalkerEntity lit = hatch(ModItems.SHIMMER_STALKER_SPAWN_EGG, 0, 0, ShimmerStalkerEntity.class);
        // Spawns the same type at the same spot, but in the world from TestHost.end. Only the
        // world differs between lit and dark.
        ShimmerStalkerEntity dark = TestHost.spawn(ModEntities.SHIMMER_STALKER, TestHost.end(server), 0.5, 64, 0.5);
        server.tick(5);
        assertTrue(lit.isInvisible());
        assertFalse(dark.isInvisible());
        assertTrue(dark.isGlowing());
    }

    @Test
    void voidCultistShootsGravityRays() {
        hatch(ModItems.VOID_CULTIST_SPAWN_EGG, 0, 0, VoidCultistEntity.class);
        class_3222 victim = victim(8.5, 0.5);
        // Waits on field_5902 rather than on the reading. A reading of 16.0 then means one 4-point
        // hit from the 20 that victims start with.
        tickUntil(() -> victim.method_6059(class_1294.field_5902), 300);
        assertEquals(1, amplifier(victim, class_1294.field_5902));
        assertTrue(victim.method_6059(class_1294.field_5906));
        assertEquals(16.0F, victim.method_6032(), 1.0E-4);
    }

    @Test
    void fungalBursterLeavesPoisonAroundItWhenItDies() {
        FungalBursterEntity burster = hatch(ModItems.FUNGAL_BURSTER_SPAWN_EGG, 0, 0, FungalBursterEntity.class);
        class_3222 near = victim(3.5, 0.5), far = victim(9.5, 0.5);
        // Kills the burster with no tick afterwards, so the effect on near comes from the damage
        // call itself. near stands 3 blocks along x from the hatch point and far stands 9.
        burster.method_5643(world.method_48963().method_48831(), 100.0F);
        // The duration must be exactly 160, since no tick has run since the effect was applied.
        assertEquals(160, near.getStatusEffect(class_1294.field_5899).getDuration());
        assertFalse(far.method_6059(class_1294.field_5899));
    }

    @Test
    void rustAutomatonSteamsAndBurnsOnlyCloseAttackers() {
        RustAutomatonEntity automaton = hatch(ModItems.RUST_AUTOMATON_SPAWN_EGG, 0, 0, RustAutomatonEntity.class);
        class_3222 close = victim(2.5, 0.5), far = victim(-12.5, 0.5);
        // close attacks with no tick before the checks, so the drop from 20 to 18.0 and the
        // STEAM_CLOUD particle both come from the attack call.
        close.attack(automaton);
        assertEquals(18.0F, close.method_6032(), 1.0E-4);
        assertTrue(world.shownParticles.contains(ModParticles.STEAM_CLOUD));
        server.tick(20);
        // After 20 ticks, far is moved 5 blocks behind the automaton on x and attacks. Its reading
        // must stay at 20.0.
        far.method_5814(automaton.method_23317() - 5, 64, automaton.method_23321());
        far.attack(automaton);
        assertEquals(20.0F, far.method_6032(), 1.0E-4);
    }

    @Test
    void voidKnightSpawnsWithItsBlade() {
        VoidKnightEntity knight = hatch(ModItems.VOID_KNIGHT_SPAWN_EGG, 0, 0, VoidKnightEntity.class);
        assertTrue(knight.method_6118(class_1304.field_6173).method_31574(ModItems.KNIGHT_BLADE));
    }

    @Test
    void phaseWraithPhasesFortyOfEveryHundredTicksKeepsAboveTheFloorAndHitsItsPrey() {
        PhaseWraithEntity wraith = hatch(ModItems.PHASE_WRAITH_SPAWN_EGG, 0, 0, PhaseWraithEntity.class);
        class_3222 victim = victim(2.5, 0.5);
        for (int t = 0; t < 200; t++) {
            server.tick();
            // The phase rule keys on field_6012: values 0 to 39 of every 100 are phased. For
            // example 139 % 100 = 39 is phased and 140 % 100 = 40 is not.
            assertEquals(wraith.field_6012 % 100 < 40, wraith.isPhased());
            assertEquals(wraith.isPhased(), wraith.field_5960);
            // Every tick, the y must stay within 1.0 of 64, and field_5960 must match isPhased. A
            // failure message gives the loop tick.
            assertEquals(64.0, wraith.method_23318(), 1.0, "at tick " + t);
        }
        assertTrue(victim.method_6032() < 20.0F);
    }

    @Test
    void hivemotherBroodsEndermitesOnItsTarget() {
        EndermiteHivemotherEntity mother = hatch(ModItems.ENDERMITE_HIVEMOTHER_SPAWN_EGG, 0, 0, EndermiteHivemotherEntity.class);
        class_3222 victim = sturdyVictim(6.5, 0.5);
        // Waits up to 600 ticks for the first offspring to show up within 16 blocks of her.
        tickUntil(() -> !brood(mother).isEmpty(), 600);
        List<class_1559> brood = brood(mother);
        assertTrue(brood.size() == 2 || brood.size() == 3);
        assertTrue(brood.stream().allMatch(m -> m.method_5968() == victim));
        server.tick(2400); // an endermite's lifetime: her brood goes, she stays
        assertFalse(mother.isRemoved());
    }

    @Test
    void hivemotherHoldsBackWithFiveOfHerBroodNear() {
        EndermiteHivemotherEntity mother = hatch(ModItems.ENDERMITE_HIVEMOTHER_SPAWN_EGG, 0, 0, EndermiteHivemotherEntity.class);
        // Places five class_1299.field_6128 entities at x -4.5 and z -2.0 to 2.0, all inside
        // brood's 16-block box.
        for (int i = 0; i < 5; i++) TestHost.spawn(net.minecraft.class_1299.field_6128, world, -4.5, 64, i - 2.0);
        sturdyVictim(6.5, 0.5);
        server.tick(600);
        // Still exactly 5 after 600 ticks, so she added none while five were near.
        assertEquals(5, brood(mother).size());
    }

    /**
     * Grows a box by 16 around her block position and keeps every class_1559 in it except
     * hivemothers. The filter is needed because she is also a class_1559.
     */
    private List<class_1559> brood(EndermiteHivemotherEntity mother) {
        return world.method_18467(class_1559.class, new class_238(mother.method_24515()).method_1014(16))
                .stream().filter(m -> !(m instanceof EndermiteHivemotherEntity)).toList();
    }
}
