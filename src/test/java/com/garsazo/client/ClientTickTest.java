/*
 * Checks what the mod does on each client tick. Tests start from hovering, a TestHost client whose
 * player is set to hover at (0.5, 64, 0.5) with the particle log cleared. They tick it and count
 * what the client world recorded: shown particles, played sounds, the render's fills and post
 * effect, and the music manager's current track. dust tells dust colours apart by the exact red
 * component alone.
 */
package com.garsazo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.GarsaZo;
import com.garsazo.TestHost;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModSounds;

import java.util.List;

import net.minecraft.class_1142;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1684;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

/** What each client tick does: the sky effects (G4) and the music director (G5). */
class ClientTickTest {
    /**
     * Compares with equals, so the effect must equal the recorded particle object.
     */
    private static long count(class_638 w, Object effect) { return w.shownParticles.stream().filter(effect::equals).count(); }

    private static long dust(class_638 w, float red) {
        return w.shownParticles.stream().filter(p -> p instanceof class_2390 d && d.getColor().x() == red).count();
    }

    private static long heard(class_638 w, class_3414 sound) { return w.playedSounds.stream().filter(sound::equals).count(); }

    /**
     * Runs n client ticks one after another.
     */
    private static void tick(class_310 c, int n) { for (int i = 0; i < n; i++) c.tick(); }

    /** A client whose player hovers at (0.5, 64, 0.5), with nothing shown yet. */
    private static class_310 hovering() {
        class_310 c = TestHost.client(0.5, 64, 0.5);
        // Set before the log is cleared so nothing from the setup tick is counted.
        c.field_1724.method_5875(true);
        c.field_1687.shownParticles.clear();
        return c;
    }

    /**
     * Null when nothing plays; otherwise the class_3414 of the current track's sound.
     */
    private static class_3414 playing(class_1142 music) { return music.getCurrent() == null ? null : music.getCurrent().getSound().comp_349(); }

    @Test
    void pearlBlinkFlashesTheHudThenFades() {
        class_310 c = hovering();
        // 25 quiet ticks show no fill, so the flash does not come from standing still.
        tick(c, 25);
        assertTrue(c.field_1773.render(0, 0, 0).fills.isEmpty());
        // A jump from x 0.5 to 20 in one tick is taken as a blink.
        c.field_1724.method_5808(20, 64, 0, 0, 0);
        c.tick();
        // One full-screen fill with alpha 114 and colour 0x7A3AED.
        assertEquals(List.of(new class_332.Fill(0, 0, 400, 240, 114 << 24 | 0x7A3AED, 114 << 24 | 0x7A3AED)), c.field_1773.render(0, 0, 0).fills);
        tick(c, 22);
        // 22 ticks later the flash is gone.
        assertTrue(c.field_1773.render(0, 0, 0).fills.isEmpty());
    }

    @Test
    void calderaWobblesTheViewAndEachBiomeSprinklesItsOwnParticles() {
        class_310 c = hovering();
        class_638 w = c.field_1687;
        w.setDefaultBiome(GarsaZo.id("searing_caldera"));
        tick(c, 3);
        // In the caldera, 3 ticks set the wobble post effect and show one field_11240 particle.
        assertEquals(new class_2960("shaders/post/wobble.json"), c.field_1773.getPostEffect());
        assertEquals(1, count(w, class_2398.field_11240));
        w.setDefaultBiome(GarsaZo.id("gloaming_thicket"));
        tick(c, 3);
        // Moving to the thicket clears the post effect and shows one field_28479 particle in 3
        // ticks.
        assertNull(c.field_1773.getPostEffect());
        assertEquals(1, count(w, class_2398.field_28479));
    }

    @Test
    void auroraCurtainOfThreeColouredBands() {
        class_310 c = hovering();
        class_638 w = c.field_1687;
        // Ticks until the first 0.30 dust appears, up to 1600 ticks.
        for (int i = 0; i < 1600 && dust(w, 0.30F) == 0; i++) c.tick();
        // The curtain appears whole in one tick: 23 dust of each of the three reds, 69 in all.
        assertEquals(List.of(23L, 23L, 23L), List.of(dust(w, 0.30F), dust(w, 0.58F), dust(w, 0.92F)));
    }

    @Test
    void ownPearlInFlightTrailsAndMarksWhereItWillLand() {
        class_310 c = hovering();
        class_638 w = c.field_1687;
        class_1684 pearl = class_1299.ENDER_PEARL.method_5883(w);
        pearl.method_5808(5.5, 70, 0.5, 0, 0);
        // The client's own player is made the pearl's owner.
        pearl.method_7432(c.field_1724);
        w.method_8649(pearl);
        tick(c, 2);
        // Two ticks give one trail particle and no marker while nothing lies below the pearl.
        assertEquals(1, count(w, class_2398.field_11249));
        assertEquals(0, count(w, class_2398.field_11207));
        // End stone at y 50 under the path gives the pearl somewhere to land.
        w.method_8652(new class_2338(5, 50, 0), class_2246.field_10471.method_9564(), 3);
        tick(c, 2);
        assertEquals(2, count(w, class_2398.field_11249));
        // Two more ticks add one trail particle and three markers.
        assertEquals(3, count(w, class_2398.field_11207));
    }

    @Test
    void swingArcSprintTrailAndLeafDrips() {
        class_310 c = hovering();
        class_638 w = c.field_1687;
        class_746 p = c.field_1724;
        // A swing of 6 ticks gives 7 dust of red 0.70 over its 6 ticks.
        p.field_6279 = 6; // a main-hand swing: its ticks count down to 0
        tick(c, 6);
        assertEquals(7, dust(w, 0.70F));
        p.setSprinting(true);
        tick(c, 6);
        // Sprinting for 6 more ticks adds 2 of that dust and 2 field_22247 particles.
        assertEquals(9, dust(w, 0.70F));
        assertEquals(2, count(w, class_2398.field_22247));
        assertEquals(0, count(w, class_2398.field_43379));
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++)
                for (int y = 66; y <= 72; y += 2) w.method_8652(new class_2338(x, y, z), ModBlocks.UMBRAL_LEAVES.method_9564(), 3);
        tick(c, 60);
        assertTrue(count(w, class_2398.field_43379) > 0);
    }

    @Test
    void fastFlyersWhooshAndTheHeldCodexWhispers() {
        class_310 c = hovering();
        class_638 w = c.field_1687;
        c.field_1724.method_31548().main[0] = new class_1799(ModItems.VOID_CODEX);
        class_1297 drake = ModEntities.AETHER_DRAKE.method_5883(w);
        w.method_8649(drake);
        for (int i = 0; i < 400; i++) {
            // Position is reset every tick so the drake keeps its speed of 1 along x without
            // flying away.
            drake.method_5808(5, 64, 0, 0, 0);
            drake.method_18799(new class_243(1, 0, 0));
            c.tick();
        }
        // 400 ticks give four class_3417.field_14572 sounds and one field_38070 sound, the second
        // from the held codex.
        assertEquals(4, heard(w, class_3417.field_14572));
        assertEquals(1, heard(w, class_3417.field_38070));
    }

    @Test
    void musicDirectorPlaysBossAuroraAndCosmicTracksAndYieldsToTheDragon() {
        class_310 c = hovering();
        class_638 w = c.field_1687;
        class_1297 boss = ModEntities.VOID_LEVIATHAN.method_5883(w);
        boss.method_5808(0, 64, 60, 0, 0);
        w.method_8649(boss);
        c.tick();
        // A leviathan 60 blocks away is enough to start the boss track.
        assertEquals(ModSounds.MUSIC_COSMIC_3, playing(c.method_1538()));
        boss.method_31472();
        w.setDefaultBiome(GarsaZo.id("aurora_meadows"));
        c.tick();
        // With the boss gone, aurora meadows switches straight to its own track on the next tick.
        assertEquals(ModSounds.MUSIC_COSMIC_4, playing(c.method_1538()));
        w.setDefaultBiome(new class_2960("the_end"));
        tick(c, 101);
        // Back in the_end, 101 ticks start one of the two plain cosmic tracks.
        assertTrue(List.of(ModSounds.MUSIC_COSMIC_1, ModSounds.MUSIC_COSMIC_2).contains(playing(c.method_1538())));
        class_1297 dragon = class_1299.field_6116.method_5883(w);
        dragon.method_5808(0, 90, 200, 0, 0);
        w.method_8649(dragon);
        c.tick();
        // A dragon even 200 blocks away silences the director.
        assertNull(playing(c.method_1538()));
    }

    @Test
    void leavingTheEndDuringABossFightStopsTheBossTrack() {
        class_310 c = hovering();
        class_1297 boss = ModEntities.CHASM_COLOSSUS.method_5883(c.field_1687);
        boss.method_5808(0, 64, 20, 0, 0);
        c.field_1687.method_8649(boss);
        c.tick();
        // The colossus 20 blocks away starts the same boss track as the leviathan.
        assertEquals(ModSounds.MUSIC_COSMIC_3, playing(c.method_1538()));
        class_638 overworld = new class_638(class_1937.OVERWORLD);
        c.joinWorld(overworld, new class_746(overworld));
        c.tick();
        // Joining an overworld client world stops the track on the next tick.
        assertNull(playing(c.method_1538()));
    }
}
