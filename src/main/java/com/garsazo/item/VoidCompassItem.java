/*
 * On a server-side use, it searches within 160 of the player's block position for the nearest
 * structure in the void_structures tag. It then reports the horizontal distance and an eight-point
 * bearing, and traces a line of particles toward the structure. A failed search shows a message,
 * plays a sound and sets a 40-tick cooldown. A success sets a 100-tick cooldown and reports
 * success.
 */
package com.garsazo.item;

import com.garsazo.GarsaZo;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Void Compass: reports distance and compass bearing to the nearest void
 * structure.
 */
public final class VoidCompassItem extends class_1792 {
    private static final class_6862<class_3195> VOID_STRUCTURES =
            class_6862.method_40092(class_7924.field_41246, GarsaZo.id("void_structures"));

    public VoidCompassItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.field_9236) return class_1271.method_29237(stack, level.field_9236);
        if (!(level instanceof class_3218 serverLevel)) return class_1271.method_22431(stack);

        class_2338 found = serverLevel.method_8487(VOID_STRUCTURES, player.method_24515(),
                160, false);
        if (found == null) {
            player.method_7353(class_2561.method_43471("item.garsazo.void_compass.none"), true);
            serverLevel.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15015.comp_349(), class_3419.field_15248, 0.6f, 0.7f);
            player.method_7357().method_7906(this, 40);
            return class_1271.method_22431(stack);
        }

        int dx = found.method_10263() - player.method_31477();
        int dz = found.method_10260() - player.method_31479();
        // The cast truncates the distance, so dx=3, dz=4 gives 5 and dx=1, dz=1 gives 1.
        int dist = (int) Math.sqrt(dx * dx + dz * dz);
        String dir = bearing(dx, dz);
        player.method_7353(class_2561.method_43469("item.garsazo.void_compass.found", dist, dir), true);

        // The direction is horizontal only, and the particles step 2.5 blocks from the eye out to
        // 30 blocks at i = 12. A structure in the player's own column normalizes to a zero vector,
        // which puts all twelve particles at the eye.
        class_243 look = new class_243(dx, 0, dz).method_1029();
        for (int i = 1; i <= 12; i++) {
            class_243 p = player.method_33571().method_1019(look.method_1021(i * 2.5));
            serverLevel.method_14199(class_2398.field_11207, p.field_1352, p.field_1351 - 0.2, p.field_1350, 1, 0, 0, 0, 0);
        }
        serverLevel.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_26980, class_3419.field_15248, 1.0f, 1.9f);
        player.method_7357().method_7906(this, 100);
        return class_1271.method_29237(stack, level.field_9236);
    }

    private static String bearing(int dx, int dz) {
        // atan2(dx, -dz) measures clockwise from north, where north is negative z. For example,
        // dx=0, dz=-5 gives 0 degrees (N), and dx=5, dz=0 gives 90 degrees (E).
        double angle = Math.toDegrees(Math.atan2(dx, -dz));
        double wrapped = (angle + 360.0) % 360.0;
        String[] dirs = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        // Adding 22.5 centres each 45-degree sector on its label, and % 8 folds angles from 337.5
        // to 360 back to N. For example, 100 degrees gives floor(122.5/45) = 2, which is E.
        return dirs[(int) Math.floor((wrapped + 22.5) / 45.0) % 8];
    }
}
