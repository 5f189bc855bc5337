/*
 * A floating boss with two phases. The phase number is kept in field_6011 under DATA_PHASE rather
 * than in a plain field. Every server-side call of method_5773 compares health with half of
 * maximum health and, once, switches to phase 2: this sets new speed and damage values and plays a
 * roar with a burst of particles. Arcane bolts come from two places, the method_7105 callback and
 * a volley timer that counts while enraged; in phase 2 both fire three bolts at a time. The boss
 * bar's progress follows health, players are added to and removed from it by two overrides, and
 * the phase is saved under "LeviathanPhase".
 */
package com.garsazo.entity;

import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1381;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * The Void Leviathan – a boss that hurls void rays and volleys.
 *
 * Phases:
 * <ol>
 *   <li>1 - fires a single void ray at its target.</li>
 *   <li>2 - enraged (at or below half health); fires a 3-ray volley, moves
 *       faster and hits harder.</li>
 * </ol>
 * Uses a boss bar and full knockback resistance.
 */
public class VoidLeviathanBossEntity extends class_1588 implements class_1603 {

    /**
     * Registered against this class with an integer serializer. Its value is only ever
     * PHASE_HUNGER or PHASE_HORIZON when set by this class.
     */
    private static final class_2940<Integer> DATA_PHASE =
            class_2945.method_12791(VoidLeviathanBossEntity.class, class_2943.field_13327);

    public static final int PHASE_HUNGER = 1;
    public static final int PHASE_HORIZON = 2;

    /**
     * Counts only ticks in which the boss is enraged and has a live target. On the 90th such tick
     * the timer returns to 0 and a three-bolt volley fires.
     */
    private static final int VOLLEY_COOLDOWN = 90;

    /**
     * The title comes from a translation key. Progress is set in method_5958 and viewers are
     * managed in method_5837 and method_5742.
     */
    private final class_3213 bossEvent = new class_3213(
            class_2561.method_43471("entity.garsazo.void_leviathan"),
            class_1259.class_1260.field_5783, class_1259.class_1261.field_5791);

    /**
     * Not saved, so it starts at 0 after a reload. It is reset only when it fires, so a count left
     * over after losing a target carries on when a new one appears.
     */
    private int volleyTimer;

    public VoidLeviathanBossEntity(class_1299<? extends VoidLeviathanBossEntity> type, class_1937 level) {
        super(type, level);
        this.field_6194 = 500;
        this.method_5971();
        this.method_5875(true); // floats
    }

    public static class_5132.class_5133 createAttributes() {
        // With 380 maximum health, phase 2 starts at 190 or below.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 380.0)
                .method_26868(class_5134.field_23721, 12.0)
                .method_26868(class_5134.field_23719, 0.26)
                .method_26868(class_5134.field_23717, 64.0)
                .method_26868(class_5134.field_23718, 1.0) // unmoved by anything
                .method_26868(class_5134.field_23724, 10.0);
    }

    // ------------------------------------------------------------------

    @Override
    protected void method_5693() {
        super.method_5693();
        // Registers the phase key with the value 1, so a new boss starts in phase 1.
        this.field_6011.method_12784(DATA_PHASE, PHASE_HUNGER);
    }

    public int getPhase() {
        // Reads field_6011 on each call, so it also reflects a phase restored by method_5749.
        return this.field_6011.method_12789(DATA_PHASE);
    }

    public boolean isEnraged() {
        return getPhase() == PHASE_HORIZON;
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // Both class_1381 at 2 and class_1366 at 3 are added, so the ranged and melee goals are
        // both present in field_6201.
        this.field_6201.method_6277(2, new class_1381(this, 0.9, 60, 80, 22.0f));
        this.field_6201.method_6277(3, new class_1366(this, 1.1, true));
        this.field_6201.method_6277(6, new class_1394(this, 0.7));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 32.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Enter the enraged phase at half health.
        if (!this.method_37908().field_9236) {
            // Runs only where field_9236 is false. Because of the !isEnraged test the switch
            // happens once and is one-way.
            if (!isEnraged() && this.method_6032() <= this.method_6063() * 0.5f) {
                enterHorizonPhase();
            }
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Reset to 0 on every call, so no value builds up in field_6017 while the boss hovers.
        this.field_6017 = 0;
        // Gentle hover.
        class_243 v = this.method_18798();
        // Only downward motion is damped, to 45%: a y velocity of -0.4 becomes -0.18, and upward
        // motion is left as it is.
        if (v.field_1351 < 0) {
            this.method_18799(v.method_18805(1, 0.45, 1));
        }
        if (!this.method_37908().field_9236) {
            // Idle void emissions so the player knows it's there.
            if (this.field_6012 % 40 == 0 && this.method_37908() instanceof class_3218 sl) {
                sl.method_14199(ModParticles.VOID_SPARKS,
                        this.method_23317(), this.method_23318() + 0.8, this.method_23321(),
                        4, 1.2, 0.4, 1.2, 0.01);
            }
            // Phase-two volley cadence.
            if (isEnraged() && this.method_5968() != null && this.method_5968().method_5805()) {
                volleyTimer++;
                if (volleyTimer >= VOLLEY_COOLDOWN) {
                    volleyTimer = 0;
                    // This volley does not depend on method_7105, so an enraged boss can fire from
                    // both paths.
                    fireVolley(this.method_5968());
                }
            }
        }
    }

    private void enterHorizonPhase() {
        // The phase is stored first, so isEnraged is already true and method_5773 cannot call this
        // again.
        this.field_6011.method_12778(DATA_PHASE, PHASE_HORIZON);
        // Move faster and hit harder.
        if (this.method_5996(class_5134.field_23719) != null) {
            // Given 0.36 here, against the 0.26 set in createAttributes. The null checks skip an
            // attribute that method_5996 does not return.
            this.method_5996(class_5134.field_23719).method_6192(0.36);
        }
        if (this.method_5996(class_5134.field_23721) != null) {
            // Given 16 here, against the 12 set in createAttributes.
            this.method_5996(class_5134.field_23721).method_6192(16.0);
        }
        if (this.method_37908() instanceof class_3218 sl) {
            // The roar and the burst of 120 particles happen only on a class_3218 level.
            sl.method_8396(null, this.method_24515(),
                    ModSounds.SOVEREIGN_ROAR, class_3419.field_15251, 3.0F, 0.6F);
            sl.method_14199(ModParticles.VOID_SPARKS,
                    this.method_23317(), this.method_23318() + 1, this.method_23321(),
                    120, 2.0, 1.0, 2.0, 0.12);
        }
    }

    // ------------------------------------------------------------------
    // Ranged attack – void ray
    // ------------------------------------------------------------------

    @Override
    public void method_7105(class_1309 target, float velocity) {
        // Only the server side spawns bolts.
        if (this.method_37908().field_9236) return;
        if (isEnraged()) {
            fireVolley(target);
        } else {
            fireRay(target, 0);
        }
    }

    private void fireVolley(class_1309 target) {
        // A centre bolt plus offsets of 0.22 on each side, passed through method_1024. fireRay
        // plays its sound once per bolt, so a volley plays it three times.
        fireRay(target, 0);
        fireRay(target, 0.22F);
        fireRay(target, -0.22F);
    }

    private void fireRay(class_1309 target, float yawOffset) {
        // Direct line at the target, no lead.
        class_243 aim = target.method_5829().method_1005().method_1020(this.method_33571());
        // An offset of 0 skips the rotation, so the centre bolt follows the raw aim exactly.
        if (yawOffset != 0) {
            aim = aim.method_1024(yawOffset);
        }
        // Fired at 0.9 against the gazer's 0.7, using the same bolt type and mode.
        ArcaneBoltEntity.fire(ModEntities.ARCANE_BOLT, this.method_37908(), this, aim, ArcaneBoltEntity.MODE_GRAVITY_RAY, 0.9F);
        this.method_5783(ModSounds.DRAKE_SHOOT, 1.2F, 0.6F);
    }

    // ------------------------------------------------------------------
    // Boss bar
    // ------------------------------------------------------------------

    @Override
    protected void method_5958() {
        super.method_5958();
        // Progress is health divided by maximum health; for example, 190 of 380 shows 0.5.
        bossEvent.method_5408(this.method_6032() / this.method_6063());
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        bossEvent.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossEvent.method_14089(player);
    }

    // ------------------------------------------------------------------
    // Misc behaviour
    // ------------------------------------------------------------------

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public boolean method_6049(class_1293 effect) {
        // Refuses the two listed effects and leaves every other effect to the parent's decision.
        if (effect.method_5579() == class_1294.field_5902 || effect.method_5579() == class_1294.field_5909) {
            return false;
        }
        return super.method_6049(effect);
    }

    @Override
    public int method_5945() {
        return 1;
    }

    // ------------------------------------------------------------------
    // Loot / save / load
    // ------------------------------------------------------------------

    @Override
    protected void method_6099(class_1282 source, int playerLuck, boolean hitByPlayer) {
        super.method_6099(source, playerLuck, hitByPlayer);
        // The heart is a fixed single item. The crystal and bone counts add a base of 2 and 3 to a
        // method_43048 draw. The enderium drops only when method_43056 is true.
        this.method_5775(new class_1799(ModItems.HEART_OF_THE_VOID, 1));
        this.method_5775(new class_1799(ModItems.STAR_CORE_CRYSTAL, 2 + field_5974.method_43048(3)));
        this.method_5775(new class_1799(ModItems.DRAGON_BONE_FRAGMENT, 3 + field_5974.method_43048(4)));
        if (field_5974.method_43056()) {
            this.method_5775(new class_1799(ModItems.CRYING_ENDERIUM, 1 + field_5974.method_43048(2)));
        }
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        // The key must match the one read in method_5749.
        tag.method_10569("LeviathanPhase", getPhase());
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // Restores only the phase number; enterHorizonPhase is not called, so no roar or particles
        // play on load.
        this.field_6011.method_12778(DATA_PHASE, tag.method_10550("LeviathanPhase"));
        if (this.method_16914()) {
            // When method_16914 is true, the bar title is set to method_5476 so it matches the
            // entity.
            this.bossEvent.method_5413(this.method_5476());
        }
    }

    @Override
    public void method_5665(class_2561 name) {
        super.method_5665(name);
        // A rename while alive shows on the bar at once.
        this.bossEvent.method_5413(this.method_5476());
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.DRAKE_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15086;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14773;
    }
}
