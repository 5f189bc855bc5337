/*
 * A sword that, after the parent hit logic, runs a server-only pull ability gated by a game-time
 * deadline stored on the stack under ev_ability_cd. When the ability is ready, it sets the next
 * deadline 100 ticks ahead. It then pulls non-player living entities around the target toward the
 * target's position and gives each a sickness effect and particles. If the list is non-empty, the
 * target also gets a stronger effect, extra particles and a sound. Every path returns the parent's
 * result unchanged.
 */
package com.garsazo.item;

import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public final class VoidShearerSwordItem extends class_1829 {
    private static final double PULL_RADIUS = 5.5;
    private static final long COOLDOWN_TICKS = 100L;

    public VoidShearerSwordItem(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The parent runs first, so its result is kept even when the ability is skipped or on
        // cooldown.
        boolean result = super.method_7873(stack, target, attacker);

        if (attacker.method_37908().field_9236 || !(attacker.method_37908() instanceof class_3218 serverLevel)) return result;

        // --- cooldown check ---
        long now = serverLevel.method_8510();
        // A stack without the tag reads 0L here, so a fresh sword is ready at once.
        long cooldownUntil = stack.method_7985() && stack.method_7969().method_10545("ev_ability_cd")
                ? stack.method_7969().method_10537("ev_ability_cd")
                : 0L;
        if (now < cooldownUntil) return result;
        // method_7948 creates the tag when absent. The deadline lives on the item stack itself,
        // not on the wielder.
        stack.method_7948().method_10544("ev_ability_cd", now + COOLDOWN_TICKS);

        class_243 epicenter = target.method_19538();
        // The box extends 5.5 blocks horizontally and 2.5 vertically beyond the target's bounds. A
        // target that is still alive, is not a player and passes the method_5722 check lands in
        // its own list.
        List<class_1309> nearby = serverLevel.method_8390(class_1309.class,
                target.method_5829().method_1009(PULL_RADIUS, 2.5, PULL_RADIUS),
                living -> living != attacker
                        && living.method_5805()
                        && !(living instanceof class_1657)
                        && !living.method_5722(attacker));

        for (class_1309 pulled : nearby) {
            class_243 direction = epicenter.method_1020(pulled.method_19538());
            // The 0.1 floor prevents division by zero. The target itself is at distance 0 and gets
            // strength 16.35, but its zero direction normalizes to zero, so it only receives the
            // 0.18 upward nudge.
            double distance = Math.max(direction.method_1033(), 0.1);
            // Pull falls off with distance and is added to the current velocity: 1.6/2 + 0.35 =
            // 1.15 at 2 blocks, and 0.67 at 5 blocks.
            double strength = 1.6 / distance + 0.35;
            pulled.method_18799(pulled.method_18798().method_1019(
                    direction.method_1029().method_1021(strength).method_1031(0, 0.18, 0)));
            pulled.field_6037 = true;
            pulled.method_37222(new class_1293(ModEffects.VOID_SICKNESS, 120, 0), attacker);

            serverLevel.method_14199(ModParticles.VOID_SPARKS,
                    pulled.method_23317(), pulled.method_23318() + pulled.method_17682() / 2.0, pulled.method_23321(),
                    10, 0.25, 0.4, 0.25, 0.02);
        }

        // Because a qualifying target is in its own list, this branch runs whenever that target
        // qualifies. The target then receives the effect again, this time for 160 ticks at
        // amplifier 1, after the 120-tick amplifier-0 one from the loop.
        if (!nearby.isEmpty()) {
            target.method_37222(new class_1293(ModEffects.VOID_SICKNESS, 160, 1), attacker);
            serverLevel.method_14199(ModParticles.VOID_SPARKS,
                    target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                    30, 0.6, 0.8, 0.6, 0.05);
            serverLevel.method_8396(null, target.method_24515(),
                    ModSounds.VOID_SHEAR_PULSE, class_3419.field_15248, 1.0f, 0.8f);
        }

        return result;
    }
}
