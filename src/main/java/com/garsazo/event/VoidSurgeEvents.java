/*
 * Drives a server-wide End event cycle from a static tick counter. A surge phase strikes lightning
 * near each End player, then a falling-particle phase follows, and each surge start has a chance
 * to drop a crystal meteor guarded by crawlers. All timing fields are static and count in this
 * class's own ticks, which advance only while the End level exists and are independent of world
 * time. Scorch marks from bolts are kept in a shared list and drawn every 20 ticks until they
 * expire.
 */
package com.garsazo.event;

import com.garsazo.config.EVConfig;
import com.garsazo.entity.CrystalbackCrawlerEntity;
import com.garsazo.event.shim.ServerTickEvent;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

public final class VoidSurgeEvents {

    private static final Random RANDOM = new Random();
    /**
     * Counts server ticks seen by this class; every deadline below is compared against it.
     */
    private static long tick;
    /**
     * Last tick of the current surge, or -1 when no surge is active.
     */
    private static long surgeUntil = -1;
    /**
     * The first surge fires at tick 24000.
     */
    private static long nextSurgeAt = 24000;
    /**
     * End tick of the particle phase that follows a surge, or -1 when that phase is inactive.
     */
    private static long petalUntil = -1;
    /**
     * Each entry is {x, y, z, expiry tick} for the block where a bolt landed.
     */
    private static final List<long[]> SCORCHES = new ArrayList<>();

    private VoidSurgeEvents() {}

    public static void onServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        class_3218 end = server.method_3847(class_1937.field_25181);
        if (end == null) return;
        tick++;
        // Disabling clears the surge, but the counter keeps running.
        if (!EVConfig.SURGE_ENABLED) {
            surgeUntil = -1;
            return;
        }

        if (tick >= nextSurgeAt) {
            surgeUntil = tick + 2400;
            // The next gap is 24000..48000 ticks scaled by the config multiplier; a roll of 12000
            // with multiplier 0.5 gives (24000+12000)*0.5 = 18000.
            nextSurgeAt = tick + (long) ((24000 + RANDOM.nextInt(24001)) * EVConfig.SURGE_INTERVAL_MULT);
            class_2561 msg = class_2561
                    .method_43471("event.garsazo.void_surge.start")
                    .method_27696(class_2583.field_24360
                            .method_36139(0xC084FC).method_10982(true));
            for (class_3222 player : end.method_18456()) {
                player.method_7353(msg, true);
                end.method_8396(null, player.method_24515(), ModSounds.SOVEREIGN_ROAR,
                        class_3419.field_15256, 0.4f, 0.6f);
            }
            // A meteor needs at least one player in the End, because dropMeteor picks from that
            // list.
            if (RANDOM.nextDouble() < EVConfig.METEOR_CHANCE && !end.method_18456().isEmpty()) {
                dropMeteor(end);
            }
            // Nothing else happens on the start tick.
            return;
        }
        // Strikes every 90 ticks during the 2400-tick surge, which is roughly 26 rounds.
        if (tick <= surgeUntil && tick % 90 == 0) {
            runSurge(end);
        }
        // Arms the particle phase once the surge has passed. The petalUntil<0 test stops it
        // re-arming, and the reset below clears surgeUntil so it stays off until the next surge.
        if (surgeUntil > 0 && tick > surgeUntil && petalUntil < 0) {
            petalUntil = tick + 2400;
        }
        if (petalUntil > 0) {
            if (tick >= petalUntil) {
                petalUntil = -1;
                surgeUntil = -1;
            } else if (tick % 8 == 0) {
                for (class_3222 player : end.method_18456()) {
                    for (int i = 0; i < 3; i++) {
                        // Spawns three particles per player every 8 ticks, 10..15 blocks above and
                        // within 12 blocks horizontally.
                        end.method_14199(class_2398.field_11207,
                                player.method_23317() + RANDOM.nextInt(25) - 12.0,
                                player.method_23318() + 10.0 + RANDOM.nextInt(6),
                                player.method_23321() + RANDOM.nextInt(25) - 12.0,
                                1, 0.1, -0.045, 0.1, 0.0);
                    }
                }
            }
        }
        if (tick % 20 == 0 && !SCORCHES.isEmpty()) {
            // Entries remain through their expiry tick and are dropped on the first 20-tick pass
            // after it. A bolt at tick 5000 expires at 5600, is still drawn at 5600, and is
            // removed at 5620.
            SCORCHES.removeIf(s -> tick > s[3]);
            for (long[] s : SCORCHES) {
                end.method_14199(class_2398.field_11240,
                        s[0] + 0.5, s[1] + 0.4, s[2] + 0.5, 2, 0.3, 0.1, 0.3, 0.01);
                end.method_14199(class_2398.field_11216,
                        s[0] + 0.5, s[1] + 0.3, s[2] + 0.5, 1, 0.25, 0.05, 0.25, 0.0);
            }
        }
    }

    private static void runSurge(class_3218 end) {
        for (class_3222 player : end.method_18456()) {
            // Picks a random point within 24 blocks on each horizontal axis of every End player.
            double x = player.method_23317() + RANDOM.nextInt(49) - 24.0;
            double z = player.method_23321() + RANDOM.nextInt(49) - 24.0;
            int y = end.method_8624(class_2902.class_2903.field_13197, (int) Math.floor(x), (int) Math.floor(z));
            class_1538 bolt = new class_1538(class_1299.field_6112, end);
            // The height is clamped at 0, so any column reporting lower places the bolt at y 0.
            bolt.method_5814(x, Math.max(y, 0), z);
            end.method_8649(bolt);
            // Records a scorch at the same spot, expiring 600 ticks after the strike.
            SCORCHES.add(new long[] {(long) Math.floor(x), Math.max(y, 0), (long) Math.floor(z), tick + 600});
            end.method_14199(ModParticles.VOID_SPARKS, player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                    30, 4.0, 2.0, 4.0, 0.05);
        }
    }

    private static void dropMeteor(class_3218 end) {
        // Chooses a random End player; the caller makes sure the list is not empty.
        class_3222 anchor = end.method_18456()
                .get(RANDOM.nextInt(end.method_18456().size()));
        // Offsets range from -40 to 40, and the plain int cast truncates toward zero.
        int x = (int) anchor.method_23317() + RANDOM.nextInt(81) - 40;
        int z = (int) anchor.method_23321() + RANDOM.nextInt(81) - 40;
        int y = end.method_8624(class_2902.class_2903.field_13197, x, z);
        // Skips columns whose top lies within 8 blocks of the world bottom.
        if (y <= end.method_31607() + 8) return;

        class_2338 at = new class_2338(x, y, z);
        // Flag 3 updates neighbouring blocks and notifies clients.
        end.method_8652(at, ModBlocks.STAR_CRYSTAL_BLOCK.method_9564(), 3);
        end.method_14199(ModParticles.VOID_SPARKS, x + 0.5, y + 1.0, z + 0.5,
                120, 2.0, 2.0, 2.0, 0.1);

        for (int i = 0; i < 2; i++) {
            // Makes two guards, each placed in a 5×5 area one block above the meteor; if creation
            // fails, that guard is skipped.
            CrystalbackCrawlerEntity guard = ModEntities.CRYSTALBACK_CRAWLER
                    .method_5883(end);
            if (guard == null) continue;
            class_2338 spot = at.method_10069(
                    RANDOM.nextInt(5) - 2, 1, RANDOM.nextInt(5) - 2);
            guard.method_5808(spot.method_10263() + 0.5, spot.method_10264(), spot.method_10260() + 0.5, 0.0f, 0.0f);
            guard.method_5943(end, end.method_8404(spot),
                    class_3730.field_16467, null, null);
            end.method_8649(guard);
        }
        class_2561 msg = class_2561
                .method_43471("event.garsazo.void_surge.meteor")
                .method_27696(class_2583.field_24360
                        .method_36139(0xFFD76A));
        // Only the chosen player receives the meteor message.
        anchor.method_7353(msg, true);
    }
}
