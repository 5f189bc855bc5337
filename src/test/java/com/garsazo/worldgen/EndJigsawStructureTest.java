/*
 * Tests where EndJigsawStructure puts a start in chunk (0, 0) and when it refuses one, with an
 * empty Optional meaning a refusal. start builds the structure with a constant start height, an
 * optional heightmap and a max distance of 80, and asks it for a start. land places one block just
 * under the wanted surface at each of the five SAMPLES points.
 */
package com.garsazo.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;

import java.util.Optional;

import net.minecraft.NoiseConfig;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3785;
import net.minecraft.class_5819;
import net.minecraft.class_6122;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

class EndJigsawStructureTest {
    // The five land samples for chunk (0, 0) and max distance 80 (reach 40), around the start.
    private static final int[][] SAMPLES = {{0, 0}, {40, 40}, {40, -40}, {-40, 40}, {-40, -40}};

    private static Optional<class_3195.class_7150> start(class_3218 world, int height, Optional<class_2902.class_2903> heightmap) {
        EndJigsawStructure s = new EndJigsawStructure(new class_3195.class_7302(), class_6880.method_40223(new class_3785()),
                Optional.empty(), 7, class_6122.constant(height), false, heightmap, 80);
        return s.method_38676(new class_3195.class_7149(world.getChunkGenerator(), new NoiseConfig(), class_5819.create(1),
                new class_1923(0, 0), world));
    }

    /** Land whose surface is at the given height at each sample. */
    private static class_3218 land(int... surfaces) {
        class_3218 world = TestHost.end(TestHost.server());
        for (int i = 0; i < SAMPLES.length; i++)
            world.method_8652(new class_2338(SAMPLES[i][0], surfaces[i] - 1, SAMPLES[i][1]), class_2246.field_10471.method_9564(), 3);
        return world;
    }

    @Test
    void startOnEvenLandIsHandedToThePoolGeneratorAtItsHeight() {
        class_3218 world = land(60, 60, 60, 60, 60);
        world.method_8652(new class_2338(0, 69, 0), class_2246.field_10471.method_9564(), 3);
        // With a heightmap, the start sits height above the surface: the block at y 69 puts the
        // surface at the origin at 70, and 70 + 2 = 72. Without a heightmap the height is used as
        // it is, giving y 40.
        assertEquals(new class_2338(0, 72, 0), start(world, 2, Optional.of(class_2902.class_2903.field_13194)).orElseThrow().position());
        assertEquals(new class_2338(0, 40, 0), start(world, 40, Optional.empty()).orElseThrow().position());
    }

    @Test
    void startBelow40OrOnLandWithFewerThan4Of5HighSamplesIsRefused() {
        // Height 39 is refused even on level land; one low sample out of five still passes, but
        // two low samples fail.
        assertTrue(start(land(60, 60, 60, 60, 60), 39, Optional.empty()).isEmpty());
        assertTrue(start(land(39, 60, 60, 60, 60), 50, Optional.empty()).isPresent());
        assertTrue(start(land(60, 60, 39, 60, 39), 50, Optional.empty()).isEmpty());
        class_3218 voidAtStart = TestHost.end(TestHost.server());
        // Shifting every block by 16 in x and z leaves all five sample columns empty, so the start
        // is refused.
        for (int[] s : SAMPLES) voidAtStart.method_8652(new class_2338(s[0] - 16, 59, s[1] - 16), class_2246.field_10471.method_9564(), 3);
        assertTrue(start(voidAtStart, 50, Optional.empty()).isEmpty());
    }
}
