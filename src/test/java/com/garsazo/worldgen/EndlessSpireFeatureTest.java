/*
 * Places the spire feature on an End world with a floor from TestHost and checks, cell by cell,
 * where plinth, obsidian pillar, stone tip and air land. One test covers a clear column. The other
 * covers an overhang that cuts the column short, and an origin too high above the ground, where
 * placement returns false.
 */
package com.garsazo.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.registry.ModFeatures;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4651;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6019;

import org.junit.jupiter.api.Test;

class EndlessSpireFeatureTest {
    // Obsidian pillar, stone tip, 5 high (no side protrusion below 7), two plinth layers.
    private static final SpireConfiguration CFG = new SpireConfiguration(class_4651.of(class_2246.OBSIDIAN.method_9564()),
            class_4651.of(class_2246.STONE.method_9564()), class_6019.method_35017(5, 5), 2);

    /**
     * The origin is always (0, originY, 0) with random seed 1. The 5..5 height range fixes the
     * spire height whatever the random draws.
     */
    private static boolean place(class_3218 world, int originY) {
        return ModFeatures.ENDLESS_SPIRE.method_13151(new class_5821<>(world, new class_2338(0, originY, 0), class_5819.create(1), CFG));
    }

    private static class_2248 at(class_3218 world, int x, int y, int z) { return world.method_8320(new class_2338(x, y, z)).method_26204(); }

    @Test
    void spireStandsOnGround24BelowOnAPlinthWithItsTipOnTop() {
        class_3218 world = TestHost.end(TestHost.server());
        TestHost.floor(world, 60, 3);
        // Origin 84 sits 24 above the ground top at 60, the farthest reach the test name claims
        // still places.
        assertTrue(place(world, 84));
        for (int y = 61; y <= 62; y++)
            for (int x = -1; x <= 1; x++)
                for (int z = -1; z <= 1; z++) assertEquals(class_2246.OBSIDIAN, at(world, x, y, z));
        // x = 2 is outside the 3x3 plinth just checked, so the plinth reaches exactly one block
        // each way from the axis.
        assertEquals(class_2246.AIR, at(world, 2, 61, 0));
        // The height of 5 counts from y 63, just above the two plinth layers: three obsidian
        // blocks, then stone at 66 and 67.
        for (int y = 63; y <= 65; y++) assertEquals(class_2246.OBSIDIAN, at(world, 0, y, 0));
        assertEquals(class_2246.STONE, at(world, 0, 66, 0));
        assertEquals(class_2246.STONE, at(world, 0, 67, 0));
        assertEquals(class_2246.AIR, at(world, 0, 68, 0));
        assertEquals(class_2246.AIR, at(world, 1, 63, 0));
    }

    @Test
    void spireStopsAtTheFirstBlockedCellAndRefusesWithoutGroundWithin24() {
        class_3218 world = TestHost.end(TestHost.server());
        TestHost.floor(world, 60, 3);
        world.method_8652(new class_2338(0, 65, 0), class_2246.field_10471.method_9564(), 3); // an overhang
        // Origin 64 is within reach of the ground, so placement still reports true even though the
        // column is cut short.
        assertTrue(place(world, 64));
        assertEquals(class_2246.OBSIDIAN, at(world, 0, 64, 0));
        assertEquals(class_2246.field_10471, at(world, 0, 65, 0));
        // Nothing is placed past the blocker, not even the stone tip.
        assertEquals(class_2246.AIR, at(world, 0, 66, 0));
        assertEquals(class_2246.AIR, at(world, 0, 67, 0));

        class_3218 bare = TestHost.end(TestHost.server());
        TestHost.floor(bare, 60, 3);
        // Origin 85 is 25 above the ground at 60, one past the reach, so the feature refuses.
        assertFalse(place(bare, 85));
        // The first plinth cell stays air, so the refusal placed nothing there.
        assertEquals(class_2246.AIR, at(bare, 0, 61, 0));
    }
}
