/*
 * Checks the mod's projectiles on a test server. shooter stands at (0.5, 64, 0.5) and either fires
 * an ArcaneBoltEntity directly through fireAt, or uses an item through draw and useItem. The test
 * then ticks the server and asserts on targets' method_6032 readings, status effects and
 * positions, plus one save and load of a bolt. The constructor runs for each test, so every test
 * starts with a fresh floor and shooter.
 */
package com.garsazo.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.entity.projectile.RustBoltEntity;
import com.garsazo.entity.projectile.StarArrowEntity;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1559;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** E9: the mod's projectiles, fired the way the game fires them, flying, hitting and saved. */
class ProjectilesTest {
    private final MinecraftServer server = TestHost.server();
    private final class_3218 world = server.method_30002();
    private final class_3222 shooter;

    ProjectilesTest() {
        TestHost.floor(world, 63, 40);
        shooter = TestHost.player(server, world, 0.5, 64, 0.5, class_1799.field_8037);
        shooter.method_31549().field_7480 = true;
        shooter.method_31549().field_7477 = true;
    }

    /**
     * Aims along the vector from the shooter's method_33571 point to the centre of the target's
     * box, and passes 0.7F as the last argument to fire.
     */
    private ArcaneBoltEntity fireAt(class_1297 target, int mode) {
        return ArcaneBoltEntity.fire(ModEntities.ARCANE_BOLT, world, shooter,
                target.method_5829().method_1005().method_1020(shooter.method_33571()), mode, 0.7F);
    }

    /** The shooter, holding the item, uses it for the given ticks and lets go. */
    private void draw(class_1792 item, int ticks) {
        // Overwrites the first main slot with one item. It then holds use for the given number of
        // server ticks before releasing, so ticks sets how long the item is drawn.
        shooter.method_31548().main[0] = new class_1799(item);
        shooter.useItem(class_1268.field_5808);
        server.tick(ticks);
        shooter.stopUsingItem();
    }

    @Test
    void arcaneBoltsHitInBothModesAndKeepTheirModeInASave() {
        class_3222 plasmaVictim = server.join(world, 5.5, 64, 0.5), rayVictim = server.join(world, -4.5, 64, 0.5);
        fireAt(plasmaVictim, ArcaneBoltEntity.MODE_PLASMA);
        ArcaneBoltEntity ray = fireAt(rayVictim, ArcaneBoltEntity.MODE_GRAVITY_RAY);
        // Loads a fresh bolt from ray's saveWithoutId data before any tick, checking the mode
        // round trip while ray itself keeps flying.
        ArcaneBoltEntity loaded = ModEntities.ARCANE_BOLT.method_5883(world);
        loaded.load(ray.saveWithoutId(new class_2487()));
        assertEquals(ArcaneBoltEntity.MODE_GRAVITY_RAY, loaded.getBoltMode());

        server.tick(15);
        // After 15 ticks, the plasma victim falls from 20 to 14.0 and the ray victim to 16.0. The
        // ray victim gets field_5902 at amplifier 1 and field_5906, but no VOID_SICKNESS.
        assertEquals(14.0F, plasmaVictim.method_6032(), 1.0E-4);
        // The 15-tick tolerance around 120 covers the ticks that pass between the hit and the
        // check within the 15-tick run.
        assertEquals(120, plasmaVictim.getStatusEffect(ModEffects.VOID_SICKNESS).getDuration(), 15);
        assertEquals(16.0F, rayVictim.method_6032(), 1.0E-4);
        assertEquals(1, rayVictim.getStatusEffect(class_1294.field_5902).getAmplifier());
        assertTrue(rayVictim.method_6059(class_1294.field_5906));
        assertFalse(rayVictim.method_6059(ModEffects.VOID_SICKNESS));
    }

    @Test
    void starArrowImplodesPullingMobsButNotPlayers() {
        ChasmColossusBossEntity target = TestHost.spawn(ModEntities.CHASM_COLOSSUS, world, 0.5, 64, 9.5);
        class_1559 bystander = TestHost.spawn(class_1299.field_6128, world, 3.5, 64, 9.5);
        class_3222 near = server.join(world, -2.5, 64, 9.5);
        near.method_31549().field_7480 = true;
        draw(ModItems.STAR_CORE_GREATBOW, 30);
        // Takes the first arrow within 3 blocks of the shooter's box, right after release and
        // before any tick moves it away.
        StarArrowEntity arrow = world.method_18467(StarArrowEntity.class, shooter.method_5829().method_1014(3)).get(0);
        for (int t = 0; t < 20 && !arrow.isRemoved(); t++) server.tick();
        assertTrue(target.method_6059(ModEffects.VOID_SICKNESS));
        assertTrue(bystander.method_6059(ModEffects.VOID_SICKNESS));
        // This is the pull in the test's name. method_1026 of the bystander's method_18798 with
        // the offset from bystander to target must exceed 0.5.
        assertTrue(bystander.method_18798().method_1026(target.method_19538().method_1020(bystander.method_19538())) > 0.5);
        // near is a player 3 blocks from the target and must not get VOID_SICKNESS, unlike the two
        // mobs.
        assertFalse(near.method_6059(ModEffects.VOID_SICKNESS));
    }

    @Test
    void rustBoltFromTheCrossbowHitsHard() {
        // The first 50-tick draw comes before the golem exists. The second useItem then releases
        // exactly one RustBoltEntity before any tick.
        draw(ModItems.RUST_BRONZE_CROSSBOW, 50);
        CinderGolemEntity golem = TestHost.spawn(ModEntities.CINDER_GOLEM, world, 0.5, 64, 8.5);
        shooter.useItem(class_1268.field_5808);
        List<RustBoltEntity> bolts = world.method_18467(RustBoltEntity.class, shooter.method_5829().method_1014(3));
        assertEquals(1, bolts.size());
        server.tick(5);
        // The golem's reading must be below 15.0 after 5 ticks, and the failure message shows the
        // actual value.
        assertTrue(golem.method_6032() < 15.0F, "hit " + golem.method_6032());
    }

    @Test
    void singularityStopsOnWhatItStrikesPullsAroundThenCollapses() {
        ChasmColossusBossEntity struck = TestHost.spawn(ModEntities.CHASM_COLOSSUS, world, 0.5, 64, 5.5);
        class_1559 bystander = TestHost.spawn(class_1299.field_6128, world, 6.5, 64, 5.0);
        shooter.method_31548().main[0] = new class_1799(ModItems.SINGULARITY_GRENADE);
        shooter.useItem(class_1268.field_5808);
        SingularityEntity singularity = world.method_18467(SingularityEntity.class, shooter.method_5829().method_1014(3)).get(0);
        server.tick(20);
        // After 20 ticks the singularity sits near z 4.4, within 0.5, just short of the colossus
        // it struck at z 5.5.
        assertEquals(4.4, singularity.method_23321(), 0.5);
        // The bystander started about 6 blocks away on x and must end within 4.5 of the
        // singularity.
        assertTrue(bystander.method_5739(singularity) < 4.5F);
        // Runs until the singularity is removed or 120 ticks pass. Only then are the colossus's
        // reading of 205.0 and field_5909 at amplifier 1 checked.
        for (int t = 0; t < 120 && !singularity.isRemoved(); t++) server.tick();
        assertTrue(singularity.isRemoved());
        assertEquals(205.0F, struck.method_6032(), 1.0E-4);
        assertEquals(1, struck.getStatusEffect(class_1294.field_5909).getAmplifier());
    }
}
