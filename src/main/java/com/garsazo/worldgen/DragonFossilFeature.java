package com.garsazo.worldgen;

import com.garsazo.registry.ModBlocks;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Lays a winding skeleton over terrain. From SpireConfiguration it takes pillar for bones, tip for
 * the skull centre, and height as the spine step count.
 */
public class DragonFossilFeature extends class_3031<SpireConfiguration> {

    public DragonFossilFeature(Codec<SpireConfiguration> codec) {
        super(codec);
    }

    private static final class Vertebra {
        final int x, y, z;       // bone centre column
        final int tx, tz;        // unit forward tangent (from the body-arc curve)

        Vertebra(int x, int y, int z, int tx, int tz) {
            this.x = x; this.y = y; this.z = z; this.tx = tx; this.tz = tz;
        }

        class_2338 pos() { return new class_2338(x, y, z); }
    }

    @Override
    public boolean method_13151(class_5821<SpireConfiguration> ctx) {
        class_5281 level = ctx.method_33652();
        SpireConfiguration cfg = ctx.method_33656();
        class_5819 rand = ctx.method_33654();
        class_2338 origin = ctx.method_33655();

        // The ground search starts three blocks above the origin, so ground slightly above the
        // origin is still found.
        class_2338.class_2339 col = new class_2338.class_2339(origin.method_10263(), origin.method_10264() + 3, origin.method_10260());
        int surface = groundAt(level, col, origin.method_10264() + 3);
        // groundAt returns -1 when no ground is found within 14 rows.
        if (surface < 0) return false;

        // ---- Lay out the spine along a gently winding body-arc ----------
        int length = cfg.height().method_35008(rand); // number of steps along the body-arc
        double phase = rand.method_43058() * Math.PI * 2; // random overall facing
        double turn = 0.35 + rand.method_43058() * 0.4;   // how much the body curves left/right along its length
        double freq = 0.34 + rand.method_43058() * 0.22;  // how wavy vs. straight

        double cx = origin.method_10263(), cz = origin.method_10260();
        List<Vertebra> spine = new ArrayList<>(length);
        int lastY = surface;
        int lx = origin.method_10263(), lz = origin.method_10260();

        for (int i = 0; i < length; i++) {
            // The heading swings around phase by at most ±turn radians. A unit cos/sin step moves
            // cx/cz about one block per iteration. For example, turn 0.5 keeps the heading within
            // phase ± 0.5 rad.
            double ang = phase + turn * Math.sin(i * freq);
            double nx = cx + Math.cos(ang);
            double nz = cz + Math.sin(ang);
            int bx = roundInt(nx);
            int bz = roundInt(nz);
            if (bx == roundInt(cx) && bz == roundInt(cz)) {
                // ensure we march at least one block per iteration along the dominant axis
                if (Math.abs(Math.cos(ang)) >= Math.abs(Math.sin(ang))) bx += Math.cos(ang) >= 0 ? 1 : -1;
                else bz += Math.sin(ang) >= 0 ? 1 : -1;
            }
            // cx/cz keep the unrounded path. The nudge above shifts only this step's block, never
            // the path itself.
            cx = nx;
            cz = nz;

            if (bx == lx && bz == lz) continue; // ignore sub-block steps we already covered

            // The probe starts two rows above the last height, so the spine can climb at most two
            // blocks per step.
            col.method_10103(bx, lastY + 2, bz);
            int y = groundAt(level, col, lastY + 2);
            // Stopping rather than skipping keeps the spine contiguous, with no gaps between
            // vertebrae.
            if (y < 0) break;
            // Since climbs are capped at +2 by the probe start, this check only cuts off drops of
            // more than 3.
            if (Math.abs(y - lastY) > 3) break;
            lastY = y;
            // Forward tangent = grid direction of this step. Diagonal bends are
            // possible when both deltas are non-zero — that's intentional and
            // produces the natural "S" of a basilisk-shaped spine.
            int tx = Integer.signum(bx - lx);
            int tz = Integer.signum(bz - lz);
            if (tx == 0 && tz == 0) {
                // No movement — keep the previous tangent.
                tx = spine.isEmpty() ? 1 : spine.get(spine.size() - 1).tx;
                tz = spine.isEmpty() ? 0 : spine.get(spine.size() - 1).tz;
            }
            spine.add(new Vertebra(bx, y, bz, tx, tz));
            lx = bx;
            lz = bz;
        }
        // The spine never exceeds the rolled length, so a height roll below 8 always fails here.
        if (spine.size() < 8) return false; // terrain too hostile for a visible skeleton

        // Body proportions.
        int neckLen = 3 + rand.method_43048(2);              // longer neck (3-4 cols) for a basilisk
        int torsoStart = neckLen + 1;                         // torso immediately after neck
        // The torso ends at 55% of the spine but at least two columns past its start. With 20
        // vertebrae and neck 3, it runs from 4 to round(11.0) = 11. With 8 vertebrae and neck 4,
        // max(7, 4) = 7, the last index.
        int torsoEnd = Math.max(torsoStart + 2, (int) Math.round(spine.size() * 0.55));

        // ---- Spine + ribs ----------------------------------------------
        // Decide once which tail vertebrae to skip — breaks up the tail.
        boolean[] tailSkip = new boolean[spine.size()];
        // Only vertebrae after torsoEnd, excluding the last three, can be skipped, each at 14%.
        // The loop is empty when torsoEnd + 1 >= size - 3.
        for (int i = torsoEnd + 1; i < spine.size() - 3; i++) {
            tailSkip[i] = rand.method_43057() < 0.14F;
        }

        boolean any = false;
        for (int i = 0; i < spine.size(); i++) {
            if (tailSkip[i]) continue;
            Vertebra v = spine.get(i);
            // Indices 0..neckLen are neck, which is neckLen + 1 columns, so torsoStart follows
            // directly.
            boolean isNeck = i <= neckLen;

            // |= always evaluates bone(), whereas || would stop placing once any is true. any ends
            // true if at least one bone was placed.
            any |= bone(level, v.pos(), axisOf(v.tx, v.tz), cfg, rand);

            // Thicker neck: a second block stacked above most neck vertebrae.
            if (isNeck && rand.method_43057() < 0.80F) {
                any |= bone(level, v.pos().method_10084(), axisOf(v.tx, v.tz), cfg, rand);
            }
        }

        // Ribs — perpendicular to the spine on every second torso vertebra,
        // forming a ribcage silhouette.
        for (int i = torsoStart; i <= Math.min(torsoEnd, spine.size() - 1); i++) {
            if (tailSkip[i] || (i - torsoStart) % 2 != 0) continue;
            Vertebra v = spine.get(i);
            // Bigger middle ribs for a barrel-shaped torso, smaller near the
            // front/rear of the cage.
            double bulge = Math.sin(Math.PI * (i - torsoStart) / (torsoEnd - torsoStart)); // 0 at ends, 1 at middle
            // halfSpan ranges from 1 to 4. It is 1 at the cage ends and 3 mid-cage, plus 1 at a
            // 25% chance; bulge 0.97 gives round(1.94) = 2, so 3 or 4.
            int halfSpan = 1 + (int) Math.round(bulge * 2.0) + (rand.method_43057() < 0.25F ? 1 : 0);
            // (-tz, tx) turns the tangent 90° horizontally, and the negated pair gives the other
            // side. A tangent of (1,1) gives (-1,1).
            int sx = -v.tz, sz = v.tx;
            any |= ribs(level, v, sx, sz, halfSpan, cfg, rand);
            any |= ribs(level, v, -sx, -sz, halfSpan, cfg, rand);
        }

        // ---- Lizard-style skull at the neck tip ------------------------
        any |= skull(level, spine, cfg, rand);

        // ---- Wings -----------------------------------------------------
        // Up to two pairs of wings sprout from the torso; each pair appears
        // with a 75% chance.
        for (int wingShoulderIdx : new int[]{torsoStart + 1, torsoStart + 3}) {
            // The shoulder must lie more than four vertebrae before the tail end. Because &&
            // short-circuits, the 75% roll consumes a random value only when the index fits.
            // Reordering the two conditions changes every later roll for the same seed.
            if (wingShoulderIdx < spine.size() - 4 && rand.method_43057() >= 0.25F) {
                Vertebra wv = spine.get(wingShoulderIdx);
                int sx = -wv.tz, sz = wv.tx;
                any |= wing(level, wv, sx, sz, cfg, rand);
                any |= wing(level, wv, -sx, -sz, cfg, rand);
            }
        }

        // ---- Tail tip flick -------------------------------------------
        Vertebra end = spine.get(spine.size() - 1);
        class_2338 tipPos = end.pos().method_10093(class_2350.method_10150(rand.method_43057() * 360F));
        // This result is not OR-ed into any, so the tail tip alone never makes the feature report
        // success.
        bone(level, tipPos, class_2350.class_2351.field_11052, cfg, rand);

        return any;
    }

    /** Rib on one side: a vertical run beside the spine, an outward hook at
     *  the top, then a short drop back down. */
    private boolean ribs(class_5281 level, Vertebra v, int sx, int sz, int halfSpan,
                         SpireConfiguration cfg, class_5819 rand) {
        boolean any = false;
        class_2338.class_2339 c = v.pos().method_25503();
        for (int k = 1; k <= halfSpan; k++) {
            // Vertical run in the column beside the spine, rows v.y + 1 to v.y + halfSpan.
            c.method_10103(v.x + sx, v.y + k, v.z + sz);
            if (rand.method_43057() < 0.85F) {
                any |= bone(level, c, class_2350.class_2351.field_11052, cfg, rand);
            }
        }
        // Final hook — extend one block further outward at the top-most row.
        c.method_10103(v.x + sx * 2, v.y + halfSpan, v.z + sz * 2);
        // The hook sits two columns out on the top row. The drop below uses the same outer column.
        if (rand.method_43057() < 0.80F) {
            // axisOf gives the horizontal axis of the outward direction.
            any |= bone(level, c, axisOf(sx, sz), cfg, rand);
        }
        // Drop back down as a short tail-end.
        for (int k = halfSpan - 1; k >= 0 && k >= halfSpan - 2; k--) {
            // k runs from halfSpan - 1 to halfSpan - 2 but never below 0. halfSpan 3 gives rows 2
            // and 1; halfSpan 1 gives only row 0, level with the vertebra.
            c.method_10103(v.x + sx * 2, v.y + k, v.z + sz * 2);
            if (rand.method_43057() < 0.75F) {
                any |= bone(level, c, class_2350.class_2351.field_11052, cfg, rand);
            }
        }
        return any;
    }

    /** Lizard-style skull at the head vertebra: a cranium of the tip block in
     *  front of the head, side horns and a jaw block. */
    private boolean skull(class_5281 level, List<Vertebra> spine, SpireConfiguration cfg,
                          class_5819 rand) {
        // The neck starts at index 0, so the first vertebra carries the head.
        Vertebra head = spine.get(0);
        // Mouth faces away from the next vertebra. Work out the head-forward
        // direction from the spine flow.
        Vertebra next = spine.get(Math.min(1, spine.size() - 1));
        // This mirrors the next vertebra through the head. With head x 10 and next x 11, fx is 9.
        int fx = head.x + (next.x - head.x) * -1; // skull sticks out in front of head
        int fz = head.z + (next.z - head.z) * -1;
        if (fx == head.x && fz == head.z) { fx = head.x - head.tx; fz = head.z - head.tz; }

        class_2338 skullPos = new class_2338(fx, head.y + 1, fz);

        // Skull centre block — taken from the tip block provider.
        boolean any = false;
        // The skull centre uses the tip provider directly, with no axis rotation, unlike bone().
        if (canFossilReplace(level, skullPos)) {
            any |= level.method_8652(skullPos, cfg.tip().method_23455(rand, skullPos), 2);
        }
        // Side horns: one on each side of the head, one block up.
        int sx = -head.tz, sz = head.tx;
        if (sx == 0 && sz == 0) { sx = 1; }
        class_2338.class_2339 horn = new class_2338.class_2339();
        for (int sgn : new int[]{-1, 1}) {
            // One horn column on each side, one row above the vertebra.
            horn.method_10103(head.x + sx * sgn, head.y + 1, head.z + sz * sgn);
            any |= bone(level, horn, class_2350.class_2351.field_11052, cfg, rand);
            // Tip of each horn curls back/up at 70% chance.
            horn.method_10103(head.x + sx * sgn - head.tx, head.y + 2, head.z + sz * sgn - head.tz);
            // The curl block sits one row higher, offset by minus the head tangent.
            if (rand.method_43057() < 0.7F) any |= bone(level, horn, class_2350.class_2351.field_11052, cfg, rand);
        }
        // Jaw: one block down, under the skull and in front of the head vertebra.
        class_2338 jaw = skullPos.method_10074();
        any |= bone(level, jaw, class_2350.class_2351.field_11052, cfg, rand);
        return any;
    }

    /** A single wing: a root bone above the shoulder and three fingers fanning
     *  outward from it. Built from axis-aligned bone blocks so the shape stays
     *  clean. */
    private boolean wing(class_5281 level, Vertebra shoulder, int sx, int sz,
                         SpireConfiguration cfg, class_5819 rand) {
        boolean any = false;
        // Wing rises above the torso.
        int yHeight = shoulder.y + 3;
        int baseX = shoulder.x + sx;
        int baseZ = shoulder.z + sz;

        // Wing root.
        class_2338.class_2339 c = new class_2338.class_2339(baseX, yHeight, baseZ);
        any |= bone(level, c, class_2350.class_2351.field_11052, cfg, rand);
        for (int finger = 0; finger < 3; finger++) {
            // Each finger fans out from the root, perpendicular to the spine
            // plus a per-finger spread.
            double fan = (finger - 1) * 0.7853981633974483; // ±45° spread
            // atan2 gives the outward heading, and the fingers point -45°, 0° and +45° from it,
            // rounded to grid steps. Outward (1,0) yields (1,-1), (1,0) and (1,1).
            int dx = roundInt(Math.cos(Math.atan2(sz, sx) + fan));
            int dz = roundInt(Math.sin(Math.atan2(sz, sx) + fan));
            if (dx == 0 && dz == 0) dx = sx;
            // Finger 1, the middle one, is one block longer than the other two.
            int len = 3 + (finger == 1 ? 1 : 0) + rand.method_43048(2);
            int fcx = baseX, fcy = yHeight, fcz = baseZ;
            for (int k = 0; k < len; k++) {
                fcx += dx; fcz += dz;
                // finger tips droop — step down on the last 2 blocks
                if (k >= len - 2) fcy -= 1;
                else if (k == len - 3 && rand.method_43057() < 0.5F) fcy -= 1;
                // The droop above runs before this skip, so gaps never shift a finger's height
                // profile. About 28% of cells are left empty.
                if (rand.method_43057() > 0.72F) continue; // sparse — leaves "membrane" gaps
                class_2338.class_2339 p = new class_2338.class_2339(fcx, fcy, fcz);
                any |= bone(level, p, axisOf(dx, dz), cfg, rand);
            }
        }
        return any;
    }

    /**
     * Places one bone block at {@code pos} turned to {@code axis}, only if the
     * cell may be replaced. Returns true when something was actually placed.
     */
    private boolean bone(class_5281 level, class_2338 pos, class_2350.class_2351 axis,
                         SpireConfiguration cfg, class_5819 rand) {
        if (!canFossilReplace(level, pos)) return false;
        class_2680 state = cfg.pillar().method_23455(rand, pos);
        // The bone is turned only if the provider's state has the axis property.
        state = withAxis(state, axis);
        return level.method_8652(pos, state, 2);
    }

    /** Replaceable cells, opaque blocks and azure sand may be overwritten;
     *  block entities, unbreakable blocks and the mod's set-piece blocks never
     *  are. */
    private static boolean canFossilReplace(class_5281 level, class_2338 pos) {
        class_2680 existing = level.method_8320(pos);
        // Order matters: a replaceable cell is accepted before the block-entity, hardness and
        // set-piece checks are reached.
        if (existing.method_45474()) return true; // replaceable cell
        if (existing.method_31709() || existing.method_26214(level, pos) < 0) return false; // block entity / unbreakable
        // Keep every set-piece intact.
        if (existing.method_27852(ModBlocks.VOID_ALTAR) || existing.method_27852(ModBlocks.CHASM_CORE)
                || existing.method_27852(ModBlocks.PHASE_SHIFT_BLOCK)) return false;
        // Any other block must pass method_26225 or be azure sand.
        return existing.method_26225() || existing.method_27852(ModBlocks.AZURE_SAND);
    }

    /** Round-to-nearest into an int block coordinate. */
    private static int roundInt(double v) {
        // Math.round rounds halves up: 0.5 gives 1 and -0.5 gives 0.
        return (int) Math.round(v);
    }

    /** Horizontal axis of a step direction; Y when there is no movement. */
    private static class_2350.class_2351 axisOf(int dx, int dz) {
        // Ties go to X, so diagonal (1,1) maps to X and (0,0) to Y. Only |dz| > |dx| yields Z.
        if (Math.abs(dx) >= Math.abs(dz)) {
            return dx != 0 ? class_2350.class_2351.field_11048 : class_2350.class_2351.field_11052;
        }
        return class_2350.class_2351.field_11051;
    }

    /** Rotates the axis block state to the requested axis. If the state
     *  doesn't carry the property, it is returned unchanged. */
    private static class_2680 withAxis(class_2680 state, class_2350.class_2351 axis) {
        if (state.method_28498(class_2465.field_11459)) {
            return state.method_11657(class_2465.field_11459, axis);
        }
        return state;
    }

    /**
     * Scans downward from startY and returns the first y whose block below is non-air,
     * non-replaceable and passes the upward-face test. Returns -1 if none. It moves the caller's
     * mutable pos.
     */
    private static int groundAt(class_5281 level, class_2338.class_2339 pos, int startY) {
        int x = pos.method_10263(), z = pos.method_10260();
        int minY = level.method_31607() + 1;
        // At most 14 rows are checked, and never past minY. For example, startY 70 checks the
        // blocks at y 69 down to 56.
        for (int y = startY; y > minY && y > startY - 14; y--) {
            pos.method_10103(x, y - 1, z);
            class_2680 below = level.method_8320(pos);
            if (!below.method_26215() && !below.method_45474()
                    && below.method_26206(level, pos, class_2350.field_11036)) {
                return y;
            }
        }
        return -1;
    }
}
