/*
 * Plays the mod's bosses on a fresh overworld server for each test, standing on a floor TestHost
 * lays at y 63. Bosses come either from an altar used with its item, through summon, or from a
 * spawn egg through TestHost.hatch. Tests then hit them with magic damage, tick the server, and
 * read health, phase, nearby crystals and bolts, boss bars and drops. A saved boss is rebuilt by
 * writing it to NBT, removing the original and loading the data into a new entity of the same
 * type. Lookups search boxes around a position or a boss, so leftovers from earlier bosses could
 * be counted.
 */
package com.garsazo.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** E5-E8: the bosses summoned, fought, shown on boss bars, killed and saved through the host. */
class BossesTest {
    private final MinecraftServer server = TestHost.server();
    private final class_3218 world = server.method_30002();
    private final class_3222 summoner;

    BossesTest() {
        TestHost.floor(world, 63, 40);
        summoner = TestHost.player(server, world, 0.5, 64, 0.5, class_1799.field_8037);
        summoner.method_31549().field_7480 = true;
    }

    /** The summoner uses the item on the altar placed at pos; the boss it summoned. */
    private <T extends class_1297> T summon(class_2248 altar, class_1792 item, class_2338 pos, Class<T> type) {
        // Places the altar with update flag 3 before the item is used on it.
        world.method_8652(pos, altar.method_9564(), 3);
        // The item goes into the first main inventory slot, then is used on the altar's top face.
        summoner.method_31548().main[0] = new class_1799(item);
        summoner.useOnBlock(pos, class_2350.field_11036, class_1268.field_5808);
        // Returns the first entity of the type within 4 blocks of the altar; an empty result
        // throws and fails the test.
        return world.method_18467(type, new class_238(pos).method_1014(4)).get(0);
    }

    /**
     * Every hit in these tests uses this magic damage source from the world's damage sources.
     */
    private class_1282 magic() { return world.method_48963().method_48831(); }

    private List<VoidCrystalEntity> crystals(class_1297 boss) {
        // Crystals found within 8 blocks of the boss's bounding box.
        return world.method_18467(VoidCrystalEntity.class, boss.method_5829().method_1014(8));
    }

    /** A Sovereign from its egg, its crystals spawned on its first tick. */
    private VoidSovereignBossEntity sovereign() {
        VoidSovereignBossEntity boss = TestHost.hatch(summoner, ModItems.VOID_SOVEREIGN_SPAWN_EGG, new class_2338(0, 63, 6), VoidSovereignBossEntity.class);
        // One tick is needed, because the crystals spawn on the boss's first tick.
        server.tick();
        return boss;
    }

    @Test
    void sovereignFromTheAltarIsShroudedUntilItsCrystalsBreakThenSweeps() {
        VoidSovereignBossEntity boss = summon(ModBlocks.VOID_ALTAR, ModItems.VOID_SIGIL, new class_2338(0, 64, 4), VoidSovereignBossEntity.class);
        server.tick();
        List<VoidCrystalEntity> crystals = crystals(boss);
        assertEquals(3, crystals.size());
        boss.method_5643(magic(), 20.0F);
        // While shrouded, a 20-point hit leaves 208 health.
        assertEquals(208.0F, boss.method_6032(), 1.0E-4);

        for (VoidCrystalEntity c : crystals) for (int i = 0; i < 3; i++) summoner.attack(c);
        // Breaking all crystals does not enrage the boss at once; the change comes within the next
        // 20 ticks.
        assertFalse(boss.isEnraged());
        server.tick(20);
        assertTrue(boss.isEnraged());

        class_3222 victim = server.join(world, boss.method_23317() + 2, 64, boss.method_23321());
        // For up to 400 ticks, the victim is pulled back to 2 blocks from the boss whenever it
        // ends up more than 3 away, until the sweep gives it void sickness.
        for (int t = 0; t < 400 && victim.getStatusEffect(ModEffects.VOID_SICKNESS) == null; t++) {
            if (victim.method_5739(boss) > 3.0F) victim.method_5814(boss.method_23317() + 2, boss.method_23318(), boss.method_23321());
            server.tick();
        }
        // The sweep gives level 1 of the sickness and leaves the victim at 9 health.
        assertEquals(1, victim.getStatusEffect(ModEffects.VOID_SICKNESS).getAmplifier());
        assertEquals(9.0F, victim.method_6032(), 1.0E-4);
    }

    @Test
    void savedSovereignKeepsItsPhaseAndSpawnsNoSecondSetOfCrystals() {
        VoidSovereignBossEntity boss = sovereign();
        class_2487 saved = boss.saveWithoutId(new class_2487());
        boss.method_31472();
        VoidSovereignBossEntity loaded = ModEntities.VOID_SOVEREIGN.method_5883(world);
        loaded.load(saved);
        world.method_8649(loaded);
        server.tick(5);
        // Still 3 crystals after 5 ticks: these are the original set, which outlives its removed
        // boss for a while, and none were spawned for the loaded copy.
        assertEquals(3, crystals(loaded).size());
        assertEquals(VoidSovereignBossEntity.PHASE_SHROUDED, loaded.getPhase());

        saved.method_10551("SovereignPhase"); // summoned with data that names no phase
        VoidSovereignBossEntity summoned = ModEntities.VOID_SOVEREIGN.method_5883(world);
        summoned.load(saved);
        // Loading data with no phase key still starts the boss shrouded.
        assertEquals(VoidSovereignBossEntity.PHASE_SHROUDED, summoned.getPhase());
    }

    @Test
    void enragedSovereignTeleportsNextToItsTarget() {
        VoidSovereignBossEntity boss = sovereign();
        // Three 1-point hits break each crystal, and the 20 ticks after let the enrage take hold.
        for (VoidCrystalEntity c : crystals(boss)) for (int i = 0; i < 3; i++) c.method_5643(magic(), 1.0F);
        server.tick(20);
        // The victim is placed 14 blocks along x, on the side nearer x 0.
        class_3222 victim = server.join(world, boss.method_23317() > 0 ? boss.method_23317() - 14 : boss.method_23317() + 14, 64, boss.method_23321());
        double step = 0;
        // Each tick records how far the boss moved during it; the loop ends once the boss is
        // within 9 blocks or after 200 ticks.
        for (int t = 0; t < 200 && boss.method_5739(victim) > 9.0F; t++) {
            class_243 from = boss.method_19538();
            server.tick();
            step = Math.sqrt(boss.method_5707(from));
        }
        // A last step of more than 2 blocks in one tick marks a teleport rather than walking.
        assertTrue(boss.method_5739(victim) < 9.0F && step > 2.0, boss + " " + victim);
    }

    @Test
    void crystalsOrbitTheirBossTakeThreeHitsAndGoWithoutIt() {
        VoidSovereignBossEntity boss = sovereign();
        // Thirty ticks let the crystals settle into their orbit before they are measured.
        server.tick(30);
        List<VoidCrystalEntity> crystals = crystals(boss);
        for (VoidCrystalEntity c : crystals) {
            double dx = c.method_23317() - boss.method_23317(), dz = c.method_23321() - boss.method_23321();
            // The horizontal radius is exactly 2.4; the height above the boss is 1.4 and may vary
            // by up to 0.41.
            assertEquals(2.4, Math.sqrt(dx * dx + dz * dz), 1.0E-6);
            assertEquals(1.4, c.method_23318() - boss.method_23318(), 0.41);
        }
        VoidCrystalEntity hit = crystals.get(0);
        hit.method_5643(magic(), 1.0F);
        hit.method_5643(magic(), 1.0F);
        // Two hits leave the crystal standing; the third removes it.
        assertFalse(hit.isRemoved());
        hit.method_5643(magic(), 1.0F);
        assertTrue(hit.isRemoved());

        // With the boss removed, the other crystals last through 20 ticks and are gone by 22.
        boss.method_31472();
        server.tick(20);
        assertFalse(crystals.get(1).isRemoved());
        server.tick(2);
        assertTrue(crystals.get(1).isRemoved() && crystals.get(2).isRemoved());
    }

    @Test
    void bossBarsFollowHealthAndBossesDropTheirLoot() {
        // Each egg maps to the items that must be among its drops; Map.of gives no fixed order, so
        // each round clears up after itself.
        Map<class_1826, List<class_1792>> bosses = Map.of(
                ModItems.VOID_SOVEREIGN_SPAWN_EGG, List.of(ModItems.STAR_CORE_CRYSTAL, ModItems.CRYING_ENDERIUM),
                ModItems.CHASM_COLOSSUS_SPAWN_EGG, List.of(ModItems.RUST_BRONZE_INGOT, ModItems.CRYING_ENDERIUM),
                ModItems.VOID_LEVIATHAN_SPAWN_EGG, List.of(ModItems.HEART_OF_THE_VOID, ModItems.STAR_CORE_CRYSTAL, ModItems.DRAGON_BONE_FRAGMENT));
        bosses.forEach((egg, loot) -> {
            class_1309 boss = TestHost.hatch(summoner, egg, new class_2338(0, 63, 6), class_1309.class);
            server.tick();
            // Exactly one bar is shown to the summoner, which needs the previous boss's bar to be
            // gone.
            assertEquals(1, summoner.networkHandler.bossBars.size(), egg.toString());
            boss.method_5643(magic(), 10.0F);
            server.tick();
            // After one more tick, the bar's percent equals health divided by max health.
            assertEquals(boss.method_6032() / boss.method_6063(), summoner.networkHandler.bossBars.get(0).getPercent(), 1.0E-6);
            // Keeps hitting for 1000 and ticking 11 between hits until the boss is dead, since one
            // hit is not assumed to kill it.
            while (boss.method_5805()) {
                boss.method_5643(magic(), 1000.0F);
                server.tick(11);
            }
            // Twenty ticks let the death finish before the drops within 2 blocks of the body are
            // collected.
            server.tick(20);
            List<class_1792> dropped = world.method_18467(class_1542.class, boss.method_5829().method_1014(2)).stream()
                    .map(i -> i.getStack().method_7909()).toList();
            assertTrue(dropped.containsAll(loot), egg + " " + dropped);
            assertTrue(summoner.networkHandler.bossBars.isEmpty());
            // Items and crystals are removed so the next boss's searches start empty.
            world.getEntities().removeIf(e -> e instanceof class_1542 || e instanceof VoidCrystalEntity);
        });
    }

    @Test
    void colossusFromTheChasmCoreCapsHitsSlamsAndVentsGas() {
        // A second floor layer at y 64 gives the slams blocks to break.
        TestHost.floor(world, 64, 3);
        ChasmColossusBossEntity colossus = summon(ModBlocks.CHASM_CORE, ModItems.CHASM_HEART, new class_2338(0, 64, 0), ChasmColossusBossEntity.class);
        colossus.method_5643(magic(), 100.0F);
        // A 100-point hit leaves 192 health.
        assertEquals(192.0F, colossus.method_6032(), 1.0E-4);

        class_3222 victim = server.join(world, 2.5, 65, 0.5);
        server.tick(5);
        double x = colossus.method_23317(), z = colossus.method_23321();
        // Ticks until the victim, standing 2 blocks off, is down to 8 health or 300 ticks pass.
        for (int t = 0; t < 300 && victim.method_6032() > 8.0F; t++) server.tick();
        // Its x and z must not change during the fight.
        assertEquals(x, colossus.method_23317(), 1.0E-6);
        assertEquals(z, colossus.method_23321(), 1.0E-6);
        assertTrue(victim.method_6032() <= 8.0F);
        long broken = 0;
        // Counts air blocks at y 64 in the 7 by 7 square around the origin; any air shows that the
        // slams broke floor.
        for (int dx = -3; dx <= 3; dx++)
            for (int dz = -3; dz <= 3; dz++) if (world.method_8320(new class_2338(dx, 64, dz)).method_26215()) broken++;
        assertTrue(broken > 0);
        List<class_1295> clouds = world.method_18467(class_1295.class, colossus.method_5829().method_1014(16));
        // The first cloud within 16 blocks must carry corrosion as its first effect.
        assertEquals(ModEffects.CORROSION, clouds.get(0).getEffects().get(0).method_5579());
    }

    @Test
    void namedColossusLoadedFromASaveShowsItsNameOnTheBar() {
        ChasmColossusBossEntity colossus = TestHost.hatch(summoner, ModItems.CHASM_COLOSSUS_SPAWN_EGG, new class_2338(0, 63, 6), ChasmColossusBossEntity.class);
        // The custom name is set before saving, so it travels in the saved data.
        colossus.method_5665(class_2561.method_43470("Old Rust"));
        class_2487 saved = colossus.saveWithoutId(new class_2487());
        colossus.method_31472();
        ChasmColossusBossEntity loaded = ModEntities.CHASM_COLOSSUS.method_5883(world);
        loaded.load(saved);
        world.method_8649(loaded);
        server.tick();
        // After one tick, the bar shows the name the loaded boss carries.
        assertEquals("Old Rust", summoner.networkHandler.bossBars.get(0).getName().getString());
    }

    @Test
    void leviathanFromTheAltarHoversAndFiresVolleysOnceHalfDead() {
        VoidLeviathanBossEntity boss = summon(ModBlocks.ASTRAL_ALTAR, ModItems.STAR_CORE_CRYSTAL, new class_2338(0, 64, 4), VoidLeviathanBossEntity.class);
        double y = boss.method_23318();
        // A player joins 14 blocks away along z before the first volley.
        server.join(world, 0.5, 64, 14.5);
        List<ArcaneBoltEntity> bolts = firedBy(boss);
        assertEquals(1, bolts.size());
        assertEquals(ArcaneBoltEntity.MODE_GRAVITY_RAY, bolts.get(0).getBoltMode());
        // The boss's height is unchanged after all the ticks spent waiting for the volley.
        assertEquals(y, boss.method_23318(), 1.0E-6);

        server.tick(10);
        // After a 190-point hit and one tick the boss is enraged, and its next volley holds 3
        // bolts.
        boss.method_5643(magic(), 190.0F);
        server.tick();
        assertTrue(boss.isEnraged());
        assertEquals(3, firedBy(boss).size());
    }

    /** Ticks until bolts appear next to the shooter; those bolts. */
    private List<ArcaneBoltEntity> firedBy(class_1297 shooter) {
        List<ArcaneBoltEntity> bolts = List.of();
        // Counts bolts within 1.5 blocks of the shooter's box for up to 200 ticks; an empty list
        // is returned if none appear.
        for (int t = 0; t < 200 && bolts.isEmpty(); t++) {
            server.tick();
            bolts = world.method_18467(ArcaneBoltEntity.class, shooter.method_5829().method_1014(1.5));
        }
        return bolts;
    }
}
