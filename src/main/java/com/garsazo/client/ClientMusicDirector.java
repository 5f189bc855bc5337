package com.garsazo.client;

import com.garsazo.GarsaZo;
import com.garsazo.entity.ChasmColossusBossEntity;
import com.garsazo.entity.EndermiteHivemotherEntity;
import com.garsazo.entity.VoidLeviathanBossEntity;
import com.garsazo.entity.VoidSovereignBossEntity;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1142;
import net.minecraft.class_1297;
import net.minecraft.class_1510;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_5195;
import net.minecraft.class_6880;

/**
 * Endless Void music director.
 *
 * Plays our 4 tracks in the End, with these rules:
 *  - Normal: alternate between tracks 1 and 2, with a random 10-60 second gap.
 *  - Boss within 120 blocks: track 3 plays until the boss dies or moves away.
 *  - Player is in the Aurora Meadows biome: track 4 plays.
 *  - Ender dragon nearby: our normal tracks stop and do not start again until
 *    the dragon is gone.
 */
public final class ClientMusicDirector {

    private ClientMusicDirector() {}

    /**
     * Each track object is built on first use and then reused for every play, playing check and
     * stop call.
     */
    private static class_5195 track1, track2, track3, track4;
    private static int toggle = 0;
    private static int cooldown = 0;
    private static boolean wasInEnd = false;

    private static class_5195 track1() {
        if (track1 == null) track1 = new class_5195(
                class_6880.method_40223(ModSounds.MUSIC_COSMIC_1), 1200, 3600, true);
        return track1;
    }

    private static class_5195 track2() {
        if (track2 == null) track2 = new class_5195(
                class_6880.method_40223(ModSounds.MUSIC_COSMIC_2), 1200, 3600, true);
        return track2;
    }

    private static class_5195 track3() {
        if (track3 == null) track3 = new class_5195(
                class_6880.method_40223(ModSounds.MUSIC_COSMIC_3), 1200, 3600, true);
        return track3;
    }

    private static class_5195 track4() {
        if (track4 == null) track4 = new class_5195(
                class_6880.method_40223(ModSounds.MUSIC_COSMIC_4), 1200, 3600, true);
        return track4;
    }

    private static boolean bossNearby(class_310 mc) {
        for (class_1297 e : mc.field_1687.method_18112()) {
            boolean isOurBoss = e instanceof VoidLeviathanBossEntity
                    || e instanceof VoidSovereignBossEntity
                    || e instanceof ChasmColossusBossEntity
                    || e instanceof EndermiteHivemotherEntity;
            // Squared distances avoid a square root: 120 blocks is 14400, and the dragon check at
            // 300 blocks uses 90000.
            if (isOurBoss && e.method_5805() && e.method_5858(mc.field_1724) < 120 * 120) return true;
        }
        return false;
    }

    private static boolean dragonNearby(class_310 mc) {
        for (class_1297 e : mc.field_1687.method_18112()) {
            if (e instanceof class_1510 d
                    && d.method_5805() && d.method_5858(mc.field_1724) < 300 * 300) return true;
        }
        return false;
    }

    public static void onClientTick() {
        class_310 mc = class_310.method_1551();
        // With no world or player, reset so the next world starts without a stale gap or End flag.
        if (mc.field_1687 == null || mc.field_1724 == null) {
            wasInEnd = false;
            cooldown = 0;
            return;
        }

        class_1142 mgr = mc.method_1538();
        boolean inEnd = mc.field_1687.method_27983() == class_1937.field_25181;
        // Mark that we WERE in the End last tick so we can cleanup on transition.
        if (!inEnd) {
            if (wasInEnd) {
                // Just left the End: flush all four of our tracks so vanilla music resumes.
                mgr.method_50025(track1());
                mgr.method_50025(track2());
                mgr.method_50025(track3());
                mgr.method_50025(track4());
                cooldown = 0;
            }
            wasInEnd = false;
            return;
        }
        wasInEnd = true;

        // Game paused? Skip everything.
        if (mc.method_1493()) return;

        boolean bossNear = bossNearby(mc);
        if (bossNear) {
            // Boss fight music takes priority over everything.
            if (!mgr.method_4860(track3())) {
                // Stopping the current music first lets this track replace whatever is playing.
                mgr.method_4859();
                mgr.method_4858(track3());
                // This is 100 ticks, or 5 seconds. It only counts down once the boss track is
                // gone, so it delays the first normal track after the fight.
                cooldown = 100;
            }
            return;
        }

        // Aurora Meadows biome always plays track 4 when the player stands in it.
        boolean inAurora = mc.field_1687.method_23753(mc.field_1724.method_24515())
                .method_40230()
                .map(k -> k.method_29177().equals(GarsaZo.id("aurora_meadows")))
                .orElse(false);
        if (inAurora) {
            // Insistently start track 4 if not playing.
            if (!mgr.method_4860(track4())) {
                mgr.method_4859();
                mgr.method_4858(track4());
            }
            return;
        }

        // Currently playing one of our normal tracks?
        boolean normalTrackPlaying = mgr.method_4860(track1()) || mgr.method_4860(track2());
        if (normalTrackPlaying) {
            // If the ender dragon shows up, stop playing ours so the dragon's music
            // becomes the focus. We do NOT keep trying to play over it.
            if (dragonNearby(mc)) {
                mgr.method_50025(track1());
                mgr.method_50025(track2());
                // Setting 100 sends the next pass to the dragon check below, which keeps renewing
                // the 100 ticks while the dragon stays near.
                cooldown = 100;
            }
            return;
        }

        // This is reached only when no normal track is reported playing, so the gap runs after a
        // track ends, not while it plays.
        if (cooldown > 0) {
            cooldown--;
            return;
        }

        // Wait for the dragon to leave before starting our music.
        if (dragonNearby(mc)) {
            cooldown = 100;
            return;
        }

        // Respect user music volume + sound master volume.
        if (mc.field_1690.method_1630(class_3419.field_15253) <= 0F) {
            cooldown = 200;
            return;
        }
        if (mc.field_1690.method_1630(class_3419.field_15250) <= 0F) {
            cooldown = 200;
            return;
        }

        // The flip happens before playing. Starting from 0, the first track is track 2, then 1,
        // then 2, and so on.
        toggle = 1 - toggle;
        mgr.method_4859();
        mgr.method_4858(toggle == 0 ? track1() : track2());
        // 10-60 seconds of spacing before the next track (20 ticks per second).
        cooldown = 200 + mc.field_1687.field_9229.method_43048(1000);
    }
}
