/*
 * Defines the Colossus mob: its attribute values, a boss bar, a per-hit damage cap, refusal of the
 * CORROSION effect its own gas applies, and bonus drops. Two nested goals carry its attacks, and
 * both read the mob's current target and its random source. The slam goal counts down a cooldown,
 * then a 20-tick wind-up, then breaks floor blocks and hits nearby entities. The vent goal runs
 * its own separate timer and spawns a lingering cloud near the target. The boss-bar overrides keep
 * the bar's progress, viewers and title in step with the entity.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1295;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Chasm Colossus — mini-boss with a piston slam and a rust gas vent.
 * Cannot be mass-killed — per-hit damage is capped hard.
 */
public class ChasmColossusBossEntity extends class_1588 {

    /**
     * Any single hit above this is reduced to it, so a 40-point hit counts as 18; with 210 health
     * the boss takes at least 12 hits to kill (210 / 18 is about 11.7).
     */
    private static final float MAX_DAMAGE_PER_HIT = 18.0F;
    /**
     * Used only as the upper bound of the slam loops, whose lower bound is a fixed -5; the disc
     * test there skips every column at an x or z offset of 4 or 5.
     */
    private static final double ARENA_DEFORM_RADIUS = 5.0;

    /**
     * Starts with the translated entity name as its title; method_5749 and method_5665 replace it
     * with the custom name when there is one.
     */
    private final class_3213 bossEvent = new class_3213(
            class_2561.method_43471("entity.garsazo.chasm_colossus"),
            class_1259.class_1260.field_5784, class_1259.class_1261.field_5795);

    public ChasmColossusBossEntity(class_1299<? extends ChasmColossusBossEntity> type, class_1937 level) {
        super(type, level);
        this.field_6194 = 150;
        this.method_5971();
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 210.0D)
                .method_26868(class_5134.field_23721, 10.0D)
                .method_26868(class_5134.field_23724, 8.0D)
                .method_26868(class_5134.field_23718, 1.0D) // very hard to displace
                .method_26868(class_5134.field_23719, 0.0D)
                .method_26868(class_5134.field_23717, 48.0D);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win when goals compete; the slam claims a control flag through method_6265
        // while the vent claims none, so the vent can keep ticking while a slam is under way.
        this.field_6201.method_6277(1, new PistonSlamGoal(this));
        this.field_6201.method_6277(2, new RustGasVentGoal(this));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 30.0F));
        // These target goals set the target that both attack goals read; neither attack does
        // anything until a target exists.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The clamp is applied before the superclass handles the hit, so it limits the raw amount
        // passed on, not the health finally lost.
        return super.method_5643(source, Math.min(amount, MAX_DAMAGE_PER_HIT));
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        // Progress is health over max health, refreshed every AI tick; 105 of 210 shows a
        // half-full bar.
        this.bossEvent.method_5408(this.method_6032() / this.method_6063());
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Paired with the next override, which removes the same player from the bar in the
        // matching superclass hook.
        this.bossEvent.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossEvent.method_14089(player);
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public boolean method_6049(class_1293 effect) {
        // The vent goal's clouds carry CORROSION and can land on the boss, so refusing it here
        // keeps the boss clear of its own gas; every other effect goes to the superclass.
        if (effect.method_5579() == ModEffects.CORROSION) return false;
        return super.method_6049(effect);
    }

    @Override
    public int method_5945() {
        return 1;
    }

    @Override
    protected void method_6099(class_1282 source, int lootingModifier, boolean wasRecentlyHit) {
        super.method_6099(source, lootingModifier, wasRecentlyHit);
        // Added on top of the superclass drops: 4 plus a roll below 5 gives 4 to 8 ingots, and 1
        // plus a roll below 2 gives 1 or 2 of the second item.
        this.method_5775(new class_1799(ModItems.RUST_BRONZE_INGOT, 4 + this.field_5974.method_43048(5)));
        this.method_5775(new class_1799(ModItems.CRYING_ENDERIUM, 1 + this.field_5974.method_43048(2)));
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // The bar is built with the default title and is not saved, so a saved custom name has to
        // be copied onto it after loading.
        if (this.method_16914()) this.bossEvent.method_5413(this.method_5476());
    }

    @Override
    public void method_5665(class_2561 name) {
        super.method_5665(name);
        // A rename while alive shows on the bar at once.
        this.bossEvent.method_5413(this.method_5476());
    }

    /** Pistons slam under the Colossus, knocking back and damaging everything in radius. */
    static final class PistonSlamGoal extends class_1352 {
        private final ChasmColossusBossEntity colossus;
        /**
         * From 80, the first wind-up begins after 80 server ticks of the goal running; method_6270
         * leaves this value alone, so the countdown only pauses while the goal is stopped.
         */
        private int cooldown = 80;
        /**
         * Ticks left before the slam lands; 0 means no wind-up is in progress.
         */
        private int windUp = 0;

        PistonSlamGoal(ChasmColossusBossEntity colossus) {
            this.colossus = colossus;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = colossus.method_5968();
            // 256 is a squared distance, so the goal needs a living target within 16 blocks;
            // method_6266 reuses this test, so a target leaving range stops the goal even mid
            // wind-up.
            return target != null && target.method_5805() && colossus.method_5858(target) < 256.0;
        }

        @Override
        public boolean method_6266() {
            return method_6264();
        }

        @Override
        public void method_6268() {
            // All block breaking and damage happen on the server level; client copies return here.
            if (!(colossus.method_37908() instanceof class_3218 server)) return;
            if (cooldown > 0) { cooldown--; return; }

            // Trace: with cooldown 0 and windUp 0 the else branch sets 20, and the next 20 ticks
            // count it from 19 to 0, puffing steam at 15, 10, 5 and 0; the tick that reaches 0
            // slams and rolls a new cooldown of 110 to 149 ticks.
            if (windUp > 0) {
                windUp--;
                if (windUp % 5 == 0) {
                    server.method_14199(ModParticles.STEAM_CLOUD,
                            colossus.method_23317(), colossus.method_23318() + 0.5, colossus.method_23321(),
                            8, 1.5, 0.2, 1.5, 0.02);
                }
                if (windUp <= 0) {
                    performSlam(server);
                    cooldown = 110 + colossus.field_5974.method_43048(40);
                }
            } else {
                windUp = 20; // 1 second telegraph before the slam lands
            }
        }

        private void performSlam(class_3218 server) {
            class_2338 center = colossus.method_24515();
            // pistons punch down and crack the floor around the Colossus
            int maxBlocks = 48;
            // Counts only blocks actually removed; the labelled break leaves all three loops once
            // 48 are broken.
            int broken = 0;
            outer:
            for (int dx = -5; dx <= ARENA_DEFORM_RADIUS; dx++) {
                for (int dz = -5; dz <= ARENA_DEFORM_RADIUS; dz++) {
                    for (int dy = -1; dy <= 2; dy++) {
                        // keep to a disc of radius 3.8
                        if (dx * dx + dz * dz > 14.44) continue;
                        class_2338 pos = center.method_10069(dx, dy, dz);
                        // Each candidate must win the 55% roll, hold a non-air block and have
                        // non-negative hardness, which skips blocks whose hardness is negative.
                        if (server.method_8409().method_43057() < 0.55F
                                && !server.method_8320(pos).method_26215()
                                && server.method_8320(pos).method_26214(server, pos) >= 0.0F) {
                            // The false argument breaks without item drops; only a break that
                            // reports success counts toward the cap.
                            if (server.method_8651(pos, false, colossus)) {
                                if (++broken >= maxBlocks) break outer;
                            }
                        }
                    }
                }
            }
            // hit and knock back every living entity around the Colossus
            List<class_1309> victims = server.method_8390(class_1309.class,
                    colossus.method_5829().method_1009(6.5, 2.0, 6.5),
                    e -> e != colossus);
            // Every living entity except the colossus inside its box grown 6.5 sideways and 2
            // vertically takes 12 damage from a source credited to the colossus.
            for (class_1309 victim : victims) {
                victim.method_5643(colossus.method_48923().method_48812(colossus), 12.0F);
                // The direction is the unit vector from boss to victim, scaled to 1.4, raised by
                // 0.8 and added to the victim's velocity; a victim due east gains 1.4 in x and 0.8
                // in y.
                class_243 push = victim.method_19538().method_1020(colossus.method_19538()).method_1029();
                victim.method_18799(victim.method_18798()
                        .method_1019(push.method_1021(1.4).method_1031(0.0, 0.8, 0.0)));
                victim.field_6037 = true;
            }
            server.method_8396(null, center, ModSounds.COLOSSUS_SLAM, class_3419.field_15251, 2.5F, 0.6F);
            server.method_14199(ModParticles.STEAM_CLOUD,
                    center.method_10263() + 0.5, center.method_10264() + 1.0, center.method_10260() + 0.5,
                    60, 2.5, 0.5, 2.5, 0.1);
            server.method_14199(ModParticles.CORROSIVE_MIST,
                    center.method_10263() + 0.5, center.method_10264() + 0.5, center.method_10260() + 0.5,
                    30, 2.0, 0.3, 2.0, 0.02);
        }

        @Override
        public void method_6270() {
            // Only the wind-up is cancelled, so when the goal restarts the full 20-tick telegraph
            // plays again before any slam.
            windUp = 0;
        }
    }

    /** Vents clouds of Rust Gas near the target — a secondary area denial. */
    static final class RustGasVentGoal extends class_1352 {
        private final ChasmColossusBossEntity colossus;
        /**
         * Decremented before it is tested in method_6268, so from 90 the first cloud comes on the
         * 90th tick the goal runs.
         */
        private int cooldown = 90;

        RustGasVentGoal(ChasmColossusBossEntity colossus) {
            this.colossus = colossus;
        }

        @Override
        public boolean method_6264() {
            // Needs only a non-null target, with no range or liveness check, unlike the slam.
            return colossus.method_5968() != null;
        }

        @Override
        public boolean method_6266() {
            return method_6264();
        }

        @Override
        public void method_6268() {
            if (--cooldown > 0) return;
            // The next delay of 100 to 159 ticks is rolled before the server check, so a
            // client-side tick also restarts the countdown.
            cooldown = 100 + colossus.field_5974.method_43048(60);
            if (!(colossus.method_37908() instanceof class_3218 server)) return;
            class_1309 target = colossus.method_5968();
            // Puts the cloud on a random bearing 3 to 7 blocks from the target horizontally, at
            // the boss's own height; with no target the ring is centred on the boss.
            double angle = colossus.field_5974.method_43058() * Math.PI * 2;
            double dist = 3.0 + colossus.field_5974.method_43058() * 4.0;
            double x = (target != null ? target.method_23317() : colossus.method_23317()) + Math.cos(angle) * dist;
            double z = (target != null ? target.method_23321() : colossus.method_23321()) + Math.sin(angle) * dist;
            double y = colossus.method_23318();
            class_1295 cloud = new class_1295(server, x, y, z);
            cloud.method_5607(colossus);
            cloud.method_5603(3.0F);
            cloud.method_5609(-0.02F);
            cloud.method_5604(240);
            cloud.method_5595(10);
            cloud.method_5608(ModParticles.CORROSIVE_MIST);
            // CORROSION for 100 ticks at amplifier 1, the same effect method_6049 refuses on the
            // boss.
            cloud.method_5610(new class_1293(ModEffects.CORROSION, 100, 1));
            server.method_8649(cloud);
            server.method_8396(null, colossus.method_24515(), class_3417.field_14978, class_3419.field_15251, 1.5F, 0.5F);
        }
    }
}
