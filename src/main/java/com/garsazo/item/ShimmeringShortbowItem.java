/*
 * Bow item whose whole shot happens in method_7840. The ticks held are scaled by a per-stack draw
 * speed and turned into a pull fraction by method_7722; below 0.1 nothing happens. Otherwise the
 * server spawns a glowing arrow with a particle burst and calls method_7956 on the bow. Then both
 * sides play two sounds, take one ammo unless the player has field_7477 set, and call method_7259.
 */
package com.garsazo.item;

import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

public class ShimmeringShortbowItem extends class_1753 {

    /** This bow's default draw-speed multiplier. */
    private final float defaultDraw;

    /** 100% draw speed — 1.0s pull (default). */
    public ShimmeringShortbowItem(class_1792.class_1793 properties) { this(properties, 1.0f); }

    public ShimmeringShortbowItem(class_1792.class_1793 properties, float defaultDraw) {
        super(properties);
        this.defaultDraw = defaultDraw;
    }

    /**
     * This bow's draw-speed multiplier: its own {@code ev_draw_speed} tag if present, else
     * its own default.
     */
    public float getDrawSpeed(class_1799 stack) {
        // A per-stack ev_draw_speed float overrides defaultDraw; for example, 2.0 makes each held
        // tick count double.
        return stack.method_7985() && stack.method_7969().method_10545("ev_draw_speed")
                ? stack.method_7969().method_10583("ev_draw_speed") : defaultDraw;
    }

    @Override
    public int method_7837() { return 20; }

    @Override
    public void method_7840(class_1799 stack, class_1937 level, class_1309 entityLiving, int timeLeft) {
        // Only class_1657 users can shoot; any other entity releasing the bow gets no arrow, sound
        // or ammo use.
        if (!(entityLiving instanceof class_1657 player)) return;

        int raw = method_7881(stack) - timeLeft;
        // 7 ticks at speed 1.5 gives 10.5 before method_15375 turns it into an int; at speed 1.0
        // it stays 7.
        raw = class_3532.method_15375(raw * getDrawSpeed(stack)); // scale the pull by the draw speed
        float pullProgression = method_7722(raw);
        // A pull this short returns before ammo is looked up, so it costs nothing.
        if (pullProgression < 0.1f) return;

        class_1799 stackAmmo = player.method_18808(stack);
        boolean freeArrows = player.method_31549().field_7477;
        // Empty ammo stops players without field_7477; a player with it set shoots a new
        // field_8107 stack instead.
        if (stackAmmo.method_7960() && !freeArrows) return;

        class_1799 ammo = stackAmmo.method_7960() ? new class_1799(class_1802.field_8107) : stackAmmo;

        if (!level.field_9236) {
            // Ammo whose item is not a class_1744 is shot as field_8107.
            class_1744 arrowItem = ammo.method_7909() instanceof class_1744 ai ? ai : (class_1744) class_1802.field_8107;
            class_1665 arrow = arrowItem.method_7702(level, ammo, player);
            // When method_7702 returns null, there are no particles and no method_7956 call, but
            // the sounds and the ammo decrement below still run.
            if (arrow != null) {
                // Speed scales linearly with pull, so a pull of 0.5 gives 1.55.
                arrow.method_24919(player, player.method_36455(), player.method_36454(),
                        0.0F, pullProgression * 3.1F, 1.0F); // up to 3.1 velocity at full pull
                // Glowing, critical arrows.
                arrow.method_5834(true);
                arrow.method_7439(true);
                level.method_8649(arrow);
                
                // Burst of SHIMMER_GLINT particles at the arrow's spawn point
                if (level instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(
                        ModParticles.SHIMMER_GLINT,
                        arrow.method_23317(),
                        arrow.method_23318(),
                        arrow.method_23321(),
                        8,  // particle count
                        0.1, 0.1, 0.1,  // spread
                        0.01  // speed
                    );
                }

                stack.method_7956(1, player, p -> p.method_20236(player.method_6058()));
            }
        }

        // Pitch is 1/(r*0.4+1.2)+pullProgression*0.5 with r from method_43057; for r = 0.5 at full
        // pull that is about 0.714+0.5 = 1.214.
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14600, class_3419.field_15248,
                1.0F, 1.0F / (level.method_8409().method_43057() * 0.4F + 1.2F) + pullProgression * 0.5F);

        // Extra cue tone on release
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                ModSounds.SHIMMER_BOW_SHOOT, class_3419.field_15248,
                0.7F, 1.4F); // Subtle volume, slightly higher pitch

        // This runs outside the server check, on whichever side called method_7840.
        if (!freeArrows) {
            stackAmmo.method_7934(1);
        }
        // This is reached for every shot that passed the early returns, creative ones included.
        player.method_7259(class_3468.field_15372.method_14956(this));
    }
}
