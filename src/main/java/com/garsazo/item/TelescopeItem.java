/*
 * On a server-side use, it reads a game-time deadline stored under COOLDOWN_KEY in the player's
 * EVData. If the deadline has passed, it stores a new one 12,000 ticks ahead, applies a 2,400-tick
 * status effect, and draws fourteen particle stars in a ring above the player's eyes, joined
 * pairwise by particle lines. A client call returns at once. A use while the cooldown is still
 * active shows an action-bar message and fails.
 */
package com.garsazo.item;

import com.garsazo.util.EVData;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Telescope blessing: grants a status effect and draws a constellation of
 * particles above the player, gated by a per-player cooldown.
 */
public final class TelescopeItem extends class_1792 {
    private static final String COOLDOWN_KEY = "garsazoTelescopeCooldown";

    public TelescopeItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.field_9236) return class_1271.method_29237(stack, level.field_9236);

        long now = level.method_8510();
        // A missing key reads as 0 on a compound, so a player's first use passes the check.
        long ready = EVData.of(player).method_10537(COOLDOWN_KEY);
        if (now < ready) {
            player.method_7353(class_2561.method_43471("item.garsazo.telescope.cooldown"), true);
            return class_1271.method_22431(stack);
        }
        // The deadline is absolute game time, so the cooldown keeps running while the item is not
        // held.
        EVData.of(player).method_10544(COOLDOWN_KEY, now + 12_000);

        player.method_6092(new class_1293(class_1294.field_5926, 2400, 0, true, true));

        if (level instanceof class_3218 serverLevel) {
            class_243 center = player.method_33571().method_1031(0, 6, 0);
            for (int i = 0; i < 14; i++) {
                double angle = i * 0.4487989505128276;
                // Radius cycles through 6, 8 and 10 with i % 3; for example i = 4 sits at radius
                // 8.
                double radius = 6.0 + (i % 3) * 2.0;
                // The height offset stays within ±2 blocks of the centre and depends only on i, so
                // each star lands at the same spot on every use.
                double py = center.field_1351 + 2.0 * Math.sin(i * 1.7);
                serverLevel.method_14199(class_2398.field_11207,
                        center.field_1352 + Math.cos(angle) * radius, py,
                        center.field_1350 + Math.sin(angle) * radius,
                        1, 0, 0, 0, 0);
            }
            // Connect every other star to the next one with a line of particles
            for (int i = 0; i < 12; i += 2) {
                double fromAngle = i * 0.4487989505128276;
                double toAngle = (i + 2) * 0.4487989505128276;
                double fromRadius = 6.0 + (i % 3) * 2.0;
                // The endpoint radius and height reuse the star loop's formulas with index i + 2,
                // so each line runs exactly between stars i and i + 2. The loop stops at i = 10,
                // so the last line ends at star 12 and star 13 stays unlinked.
                double toRadius = 6.0 + ((i + 2) % 3) * 2.0;
                // t takes the values 0, 0.15, … 0.90, which gives seven points per line; the next
                // step, 1.05, ends the loop, so t = 1 itself is never drawn.
                for (double t = 0; t <= 1; t += 0.15) {
                    double dx = Math.cos(fromAngle) * fromRadius * (1 - t) + Math.cos(toAngle) * toRadius * t;
                    double dy = 2.0 * Math.sin(i * 1.7) * (1 - t) + 2.0 * Math.sin((i + 2) * 1.7) * t;
                    double dz = Math.sin(fromAngle) * fromRadius * (1 - t) + Math.sin(toAngle) * toRadius * t;
                    serverLevel.method_14199(class_2398.field_11215,
                            center.field_1352 + dx, center.field_1351 + dy, center.field_1350 + dz, 1, 0, 0, 0, 0);
                }
            }
        }
        // The sound and the blessing message are reached only on the server, after the cooldown
        // check has passed.
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15045, class_3419.field_15248, 0.8f, 1.6f);
        player.method_7353(class_2561.method_43471("item.garsazo.telescope.blessing"), true);
        return class_1271.method_29237(stack, level.field_9236);
    }
}
