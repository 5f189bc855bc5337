/*
 * Places the dragon fossil feature on flat End floors and inspects the blocks it leaves from y 61
 * up. place always uses the origin (0, 61, 0) and random seed 2, so two worlds with the same floor
 * get the same layout; the overwrite test relies on this to reuse, in a second world, cell
 * positions found in the first. Bones are sorted by height and by upright, and their positions
 * relative to the spine and the skull are measured with flat.
 */
package com.garsazo.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModFeatures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_3218;
import net.minecraft.class_4651;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6019;

import org.junit.jupiter.api.Test;

class DragonFossilFeatureTest {
    // Dragon bone for bones, dragon skull for the skull, a spine of 20 steps.
    private static final SpireConfiguration CFG = new SpireConfiguration(class_4651.of(ModBlocks.DRAGON_BONE_BLOCK.method_9564()),
            class_4651.of(ModBlocks.DRAGON_SKULL.method_9564()), class_6019.method_35017(20, 20), 2);

    /** An End world with a floor at y 60 of the given half width; the fossil's ground level is y 61. */
    private static class_3218 ground(int half) {
        class_3218 world = TestHost.end(TestHost.server());
        TestHost.floor(world, 60, half);
        return world;
    }

    private static boolean place(class_3218 world) {
        // Returns the feature's own success flag.
        return ModFeatures.DRAGON_FOSSIL.method_13151(new class_5821<>(world, new class_2338(0, 61, 0), class_5819.create(2), CFG));
    }

    /** Every block of the given kind from y 61 up, in scan order. */
    private static List<class_2338> all(class_3218 world, class_2248 block) {
        List<class_2338> found = new ArrayList<>();
        // Only y 61 through 69 and x, z from -30 through 30 are scanned.
        for (int y = 61; y < 70; y++)
            for (int x = -30; x <= 30; x++)
                for (int z = -30; z <= 30; z++)
                    if (world.method_8320(new class_2338(x, y, z)).method_27852(block)) found.add(new class_2338(x, y, z));
        return found;
    }

    private static int flat(class_2338 a, class_2338 b) {
        // The larger of the x and z gaps, with y ignored: from (0, 0) to (3, -5) it is 5, so 0
        // means the same column and 1 means a neighbouring column, diagonals included.
        return Math.max(Math.abs(a.method_10263() - b.method_10263()), Math.abs(a.method_10260() - b.method_10260()));
    }

    private static boolean upright(class_3218 world, class_2338 pos) {
        // Compares the axis property class_2465.field_11459 with
        // class_2350.class_2351.field_11052.
        return world.method_8320(pos).method_11654(class_2465.field_11459) == class_2350.class_2351.field_11052;
    }

    @Test
    void skeletonLiesAlongTheGroundWithNeckRibsSkullWingsAndTail() {
        class_3218 world = ground(30);
        assertTrue(place(world));
        // Spine bones lie along the run on the ground (y 61); the jaw stands upright under the skull; neck bones lie on spine columns one up; ribs stand one beside the torso; wings reach 3 out.
        List<class_2338> bones = all(world, ModBlocks.DRAGON_BONE_BLOCK);
        List<class_2338> spine = bones.stream().filter(p -> p.method_10264() == 61 && !upright(world, p)).toList();
        List<class_2338> skulls = all(world, ModBlocks.DRAGON_SKULL);
        assertEquals(1, skulls.size());
        class_2338 skull = skulls.get(0);
        assertEquals(62, skull.method_10264());
        // The configuration asks for 20 steps, but only 12 spine bones are required.
        assertTrue(spine.size() >= 12, "spine " + spine.size());
        assertTrue(upright(world, skull.method_10074()), "jaw");
        // Tail: some spine bone is at least 12 columns from the skull.
        assertTrue(spine.stream().anyMatch(p -> flat(p, skull) >= 12), "tail");
        assertTrue(bones.stream().anyMatch(p -> p.method_10264() == 62 && !upright(world, p) && flat(p, skull) <= 4
                && spine.stream().anyMatch(s -> flat(s, p) == 0)), "neck");
        assertTrue(bones.stream().anyMatch(p -> p.method_10264() == 62 && upright(world, p) && flat(p, skull) >= 3
                && spine.stream().anyMatch(s -> flat(s, p) == 1)), "ribs");
        // Wings: a bone at least 3 columns from the skull and from every spine bone.
        assertTrue(bones.stream().anyMatch(p -> p.method_10264() >= 62 && flat(p, skull) >= 3
                && spine.stream().allMatch(s -> flat(s, p) >= 3)), "wings");
    }

    @Test
    void fossilFailsWhenFewerThan8VertebraeFitAndPlacesNothing() {
        // A half width of 3 is too small for 8 vertebrae, so the feature returns false and leaves
        // no bone or skull: it places all or nothing.
        class_3218 world = ground(3);
        assertFalse(place(world));
        assertTrue(all(world, ModBlocks.DRAGON_BONE_BLOCK).isEmpty());
        assertTrue(all(world, ModBlocks.DRAGON_SKULL).isEmpty());
    }

    @Test
    void bonesNeverOverwriteUnbreakableOrSetPieceBlocksButDoOverwriteStone() {
        class_3218 first = ground(30);
        place(first);
        // Cells the same fossil fills, above the rows its ground probe reads.
        List<class_2338> cells = all(first, ModBlocks.DRAGON_BONE_BLOCK).stream().filter(p -> p.method_10264() >= 63).toList();
        class_2248[] kept = {class_2246.BEDROCK, ModBlocks.VOID_ALTAR, ModBlocks.CHASM_CORE, ModBlocks.PHASE_SHIFT_BLOCK};
        class_3218 world = ground(30);
        // Cells 0 to 3 get the protected blocks and cell 4 gets stone; the first layout needs at
        // least five bone cells at y 63 or above.
        for (int i = 0; i < kept.length; i++) world.method_8652(cells.get(i), kept[i].method_9564(), 3);
        world.method_8652(cells.get(4), class_2246.STONE.method_9564(), 3);
        // With the same seed and floor the fossil covers the same cells and still succeeds,
        // keeping the four protected blocks and turning the stone into bone.
        assertTrue(place(world));
        for (int i = 0; i < kept.length; i++) assertEquals(kept[i], world.method_8320(cells.get(i)).method_26204());
        assertEquals(ModBlocks.DRAGON_BONE_BLOCK, world.method_8320(cells.get(4)).method_26204());
    }
}
