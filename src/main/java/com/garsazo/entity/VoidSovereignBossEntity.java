/*
 * Runs a boss whose synced phase value starts shrouded and switches once to rage. The first
 * server-side update spawns linked crystals, and a recheck every 20 updates enters rage when no
 * crystal is left nearby. The phase then controls damage scaling and gates the two inner goal
 * classes. Those goals use the shared findGroundY helper and the entity's random source. The phase
 * and the spawn flag are saved and restored, so a reloaded boss neither respawns crystals nor
 * drops back to phase 1.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

/**
 * THE VOID SOVEREIGN - a two-phase boss.
 * <p>
 * <b>Phase 1 - Shrouded.</b> On its first tick it spawns three Void Crystals linked to it. While any
 * crystal remains within 32 blocks it takes 90% reduced damage. Once all are gone it phases into:
 * <p>
 * <b>Phase 2 - Enraged.</b> Its movement speed rises and it gains two abilities: COSMIC CHARGE -
 * teleporting to a random spot 3-8 blocks from its target - and SPECTRAL SWEEP, a close-range blow
 * that deals heavy damage plus Void Sickness to every living thing around it and throws it clear.
 * <p>
 * Its health is shown on a boss bar; on death it drops Star Core Crystals and Crying Enderium.
 */
public class VoidSovereignBossEntity extends class_1588 {

    /**
     * Integer tracked through the entity data manager rather than a plain field, so the phase read
     * by isEnraged is the same on every side that holds the entity.
     */
    private static final class_2940<Integer> DATA_PHASE =
            class_2945.method_12791(VoidSovereignBossEntity.class, class_2943.field_13327);

    public static final int PHASE_SHROUDED = 1;
    public static final int PHASE_RAGE = 2;
    private static final int CRYSTAL_COUNT = 3;

    /**
     * Holds the name, colour and style of the bar; its progress is set each update and players are
     * added or removed as they are passed in.
     */
    private final class_3213 bossEvent = new class_3213(
            class_2561.method_43471("entity.garsazo.void_sovereign"),
            class_1259.class_1260.field_5783, class_1259.class_1261.field_5795);

    /**
     * Set before any crystal is created, so a failed spawn is never retried; it is persisted so a
     * reload does not spawn a second trio.
     */
    private boolean crystalsSpawned;
    /**
     * Counts updates between crystal scans; it is not saved, so after a reload the first scan can
     * come up to 20 updates late.
     */
    private int crystalRecheck;

    public VoidSovereignBossEntity(class_1299<? extends VoidSovereignBossEntity> type, class_1937 level) {
        super(type, level);
        this.field_6194 = 200;
        this.method_5971();
    }

    /**
     * The base value given here for field_23719, 0.30, is the one enterRagePhase later raises to
     * 0.44.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 210.0)
                .method_26868(class_5134.field_23721, 9.0)
                .method_26868(class_5134.field_23719, 0.30)
                .method_26868(class_5134.field_23724, 6.0)
                .method_26868(class_5134.field_23718, 0.85)
                .method_26868(class_5134.field_23717, 64.0);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Registers the phase with its default, so a freshly spawned boss, or one loaded without
        // the saved key, starts shrouded.
        this.field_6011.method_12784(DATA_PHASE, PHASE_SHROUDED);
    }

    public int getPhase() {
        return this.field_6011.method_12789(DATA_PHASE);
    }

    public boolean isEnraged() {
        return getPhase() == PHASE_RAGE;
    }

    @Override
    protected void method_5959() {
        // Lower numbers win: the teleport goal is offered before the sweep, and both before plain
        // melee at 3.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new SovereignTeleportGoal(this));
        this.field_6201.method_6277(2, new SpectralSweepGoal(this));
        this.field_6201.method_6277(3, new class_1366(this, 1.0, true));
        this.field_6201.method_6277(6, new class_1394(this, 0.7));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 24.0f));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    // ------------------ phases ------------------

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) {
            return;
        }
        // Runs only on the server because the client-side return above comes first.
        if (!crystalsSpawned) {
            crystalsSpawned = true;
            if (method_37908() instanceof class_3218 server) {
                // Slots 0 to 2 are passed to linkTo so each crystal gets its own index; all start
                // 1.4 above the boss's position.
                for (int slot = 0; slot < CRYSTAL_COUNT; slot++) {
                    VoidCrystalEntity crystal = ModEntities.VOID_CRYSTAL.method_5883(server);
                    if (crystal != null) {
                        crystal.linkTo(this, slot);
                        crystal.method_5814(method_23317(), method_23318() + 1.4, method_23321());
                        server.method_8649(crystal);
                    }
                }
            }
        }
        // Scans once every 20 updates instead of every update; rage only starts after a scan finds
        // the box empty.
        if (getPhase() == PHASE_SHROUDED && ++crystalRecheck >= 20) {
            crystalRecheck = 0;
            // Matches any VoidCrystalEntity in a box grown 32 in each direction, linked to this
            // boss or not, so the reach is a cube rather than a sphere.
            List<VoidCrystalEntity> crystals = method_37908().method_18467(VoidCrystalEntity.class,
                    method_5829().method_1014(32.0));
            if (crystals.isEmpty()) {
                enterRagePhase();
            }
        }
    }

    /**
     * Only the shrouded-phase scan calls this, and the phase then changes, so the roar and burst
     * play once per boss.
     */
    private void enterRagePhase() {
        this.field_6011.method_12778(DATA_PHASE, PHASE_RAGE);
        if (this.method_5996(class_5134.field_23719) != null) {
            // Sets the attribute's base value, replacing the 0.30 from createAttributes.
            this.method_5996(class_5134.field_23719).method_6192(0.44);
        }
        if (method_37908() instanceof class_3218 server) {
            server.method_8396(null, method_24515(), ModSounds.SOVEREIGN_ROAR, class_3419.field_15251, 3.0f, 0.5f);
            server.method_14199(ModParticles.VOID_SPARKS, method_23317(), method_23318() + 1.2, method_23321(), 100,
                    1.5, 2.0, 1.5, 0.1);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Not invulnerable while shrouded: every hit still lands, but only a tenth of it gets through,
        // except for the two exempt damage types.
        if (!isEnraged() && !source.method_49708(class_8111.field_42347)
                && !source.method_49708(class_8111.field_44869)) {
            // For example, a 20-point hit passes on 2.
            amount *= 0.1f;
        }
        return super.method_5643(source, amount);
    }

    // ------------------ boss bar / status-quo refusals ------------------

    @Override
    protected void method_5958() {
        super.method_5958();
        // The bar shows current over maximum health, so a boss at 105 of its 210 base shows half
        // full.
        bossEvent.method_5408(method_6032() / method_6063());
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Each player passed in is added to the bar, and the matching override below removes them
        // again.
        bossEvent.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossEvent.method_14089(player);
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public boolean method_6049(class_1293 effect) {
        // immune to the mod's own void sickness (fitting), otherwise effects apply normally
        if (effect.method_5579() == ModEffects.VOID_SICKNESS) {
            // Refused here so the sweep's own effect can never land on the boss.
            return false;
        }
        return super.method_6049(effect);
    }

    @Override
    public int method_5945() {
        return 1;
    }

    // ------------------ loot / persistence ------------------

    @Override
    protected void method_6099(class_1282 source, int playerLuck, boolean hitByPlayer) {
        super.method_6099(source, playerLuck, hitByPlayer);
        // nextInt of 3 gives 0 to 2, so 2 to 4 crystals drop; the line below gives 1 or 2.
        method_5775(new class_1799(ModItems.STAR_CORE_CRYSTAL, 2 + field_5974.method_43048(3)));
        method_5775(new class_1799(ModItems.CRYING_ENDERIUM, 1 + field_5974.method_43048(2)));
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("SovereignPhase", getPhase());
        tag.method_10556("CrystalsSpawned", crystalsSpawned);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // Only overwrites when the key exists, leaving the shrouded default for data saved without
        // a phase.
        if (tag.method_10545("SovereignPhase")) {
            this.field_6011.method_12778(DATA_PHASE, tag.method_10550("SovereignPhase"));
        }
        // A missing key reads as false, so such a boss spawns its crystals again on the first
        // update.
        this.crystalsSpawned = tag.method_10577("CrystalsSpawned");
        // Reapplies a custom name to the bar after loading, since the bar was built with the
        // translated default.
        if (method_16914()) {
            this.bossEvent.method_5413(this.method_5476());
        }
    }

    @Override
    public void method_5665(class_2561 name) {
        super.method_5665(name);
        // A rename while alive shows on the bar at once.
        this.bossEvent.method_5413(this.method_5476());
    }

    // ------------------ Cosmic Charge ------------------

    /**
     * Teleports around its target so it is always "charging" the player - the signature ability.
     * Only active in phase 2. Destinations without safe ground are re-rolled.
     */
    static final class SovereignTeleportGoal extends class_1352 {
        private final VoidSovereignBossEntity sovereign;
        /**
         * Starts at 60 and is never reset when the goal stops, so the count carries over between
         * activations.
         */
        private int cooldown = 60;

        SovereignTeleportGoal(VoidSovereignBossEntity sovereign) {
            this.sovereign = sovereign;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18407));
        }

        @Override
        public boolean method_6264() {
            return sovereign.isEnraged() && sovereign.method_5968() != null && sovereign.method_5968().method_5805();
        }

        @Override
        public boolean method_6266() {
            // Ends the goal after one activation; each activation lowers the cooldown once, and
            // only activation zero triggers a jump.
            return false;
        }

        @Override
        public void method_6268() {
            if (--cooldown > 0) {
                return;
            }
            // Rearmed before any check can fail, so the next attempt waits 60 to 119 counts even
            // if no spot is found.
            cooldown = 60 + sovereign.field_5974.method_43048(60);
            class_1309 target = sovereign.method_5968();
            if (target == null) {
                return;
            }
            if (!(sovereign.method_37908() instanceof class_3218 server)) {
                return;
            }
            // up to 12 random spots; spots without safe ground are skipped for the next
            for (int attempt = 0; attempt < 12; attempt++) {
                // x and z each draw their own radius of 3 to 8, so the point can lie a little off
                // a single circle around the target.
                double angle = sovereign.field_5974.method_43058() * Math.PI * 2.0;
                double x = target.method_23317()
                        + Math.cos(angle) * (3.0 + sovereign.field_5974.method_43058() * 5.0);
                double z = target.method_23321()
                        + Math.sin(angle) * (3.0 + sovereign.field_5974.method_43058() * 5.0);
                // Searches near the target's block Y; the minimum value means no safe slot was
                // found in that column.
                int y = sovereign.findGroundY(server, x, z, target.method_31478());
                if (y == Integer.MIN_VALUE) {
                    continue;
                }
                // departure and arrival particles
                server.method_14199(ModParticles.VOID_SPARKS, sovereign.method_23317(), sovereign.method_23318() + 1.0,
                        sovereign.method_23321(), 40, 0.6, 1.0, 0.6, 0.1);
                server.method_8396(null, sovereign.method_24515(), ModSounds.SOVEREIGN_TELEPORT,
                        class_3419.field_15251, 1.0f, 0.9f);
                // Snaps to the block centre, while the arrival particles below use the raw x and
                // z.
                sovereign.method_5859(Math.floor(x) + 0.5, y, Math.floor(z) + 0.5);
                server.method_14199(ModParticles.VOID_SPARKS, x, y + 1.0, z, 40, 0.6, 1.0, 0.6, 0.1);
                // A 360-degree limit lets the head turn to the target in a single step.
                sovereign.method_5988().method_6226(target, 360.0f, 360.0f);
                return;
            }
        }
    }

    /**
     * Spectral Sweep: when the target is close, hold the look and strike all around - every living
     * thing in reach takes heavy damage and Void Sickness, and is thrown clear.
     */
    static final class SpectralSweepGoal extends class_1352 {
        private final VoidSovereignBossEntity sovereign;
        /**
         * Starts at 0, so the first tick after the goal starts decrements it to -1 and strikes at
         * once; method_6270 sets it back to 30.
         */
        private int cooldown;

        SpectralSweepGoal(VoidSovereignBossEntity sovereign) {
            this.sovereign = sovereign;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            return sovereign.isEnraged() && sovereign.method_5968() != null
                    && sovereign.method_5858(sovereign.method_5968()) < 36.0; // 6 blocks
        }

        @Override
        public boolean method_6266() {
            // Keeps running while the start test holds, unlike the teleport goal.
            return method_6264();
        }

        @Override
        public void method_6268() {
            class_1309 target = sovereign.method_5968();
            if (target == null) {
                return;
            }
            sovereign.method_5988().method_6226(target, 30.0f, 30.0f);
            if (--cooldown > 0) {
                return;
            }
            cooldown = sovereign.isEnraged() ? 45 : 70;
            if (!(sovereign.method_37908() instanceof class_3218 server)) {
                return;
            }
            boolean hitAny = false;
            // The strike box is the boss's bounds grown by 3.2 sideways and 1.5 up and down, so a
            // target that starts the goal at 5 blocks may not be inside it.
            for (class_1309 victim : server.method_8390(class_1309.class,
                    sovereign.method_5829().method_1009(3.2, 1.5, 3.2),
                    living -> living != sovereign
                            && (!(living instanceof class_3222 player) || !player.method_31549().field_7480))) {
                victim.method_5643(sovereign.method_48923().method_48812(sovereign), 11.0f);
                victim.method_37222(new class_1293(ModEffects.VOID_SICKNESS, 100, 1), sovereign);
                // A victim standing exactly on the boss's position gives a zero direction, so only
                // the 0.55 upward push applies.
                class_243 away = victim.method_19538().method_1020(sovereign.method_19538())
                        .method_1029();
                // Adds to the victim's current motion rather than replacing it: 0.9 outward plus
                // 0.55 upward.
                victim.method_18799(victim.method_18798().method_1019(
                        away.method_1021(0.9).method_1031(0.0, 0.55, 0.0)));
                victim.field_6037 = true;
                hitAny = true;
            }
            server.method_8396(null, sovereign.method_24515(), class_3417.field_14706,
                    class_3419.field_15251, 2.0f, 0.5f);
            // Draws 50 particles when something was struck, 20 otherwise.
            server.method_14199(ModParticles.VOID_SPARKS, sovereign.method_23317(), sovereign.method_23318() + 1.0,
                    sovereign.method_23321(), hitAny ? 50 : 20, 2.0, 0.6, 2.0, 0.04);
        }

        @Override
        public void method_6270() {
            // Delays the next strike by 30 ticks of this goal once it starts again.
            cooldown = 30;
        }
    }

    /**
     * Scans a vertical window around {@code referenceY} for a safe 2-high air slot on solid ground;
     * returns {@link Integer#MIN_VALUE} if none is found.
     */
    private int findGroundY(class_3218 level, double x, double z, int referenceY) {
        // The loop checks from 8 above the reference down to 31 below, 40 levels in all, and
        // returns the highest level that fits.
        int maxDepth = 32;
        for (int dy = 8; dy > -maxDepth; dy--) {
            class_2338 pos = class_2338.method_49637(x, referenceY + dy, z);
            // Accepts a level when the block below passes the method_26216 test and neither the
            // block at that level nor the one above does.
            if (level.method_8320(pos.method_10074()).method_26216(level, pos.method_10074())
                    && !level.method_8320(pos).method_26216(level, pos)
                    && !level.method_8320(pos.method_10084()).method_26216(level, pos.method_10084())) {
                return pos.method_10264();
            }
        }
        return Integer.MIN_VALUE;
    }
}
