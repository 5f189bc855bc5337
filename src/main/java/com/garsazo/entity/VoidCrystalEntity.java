/*
 * Makes a crystal entity that circles a linked VoidSovereignBossEntity and breaks after three
 * hits. linkTo sets the boss UUID and a cached reference. getLinkedBoss falls back to looking up
 * that UUID on the server. Each tick places the crystal on its orbit around that boss, or, after
 * more than 20 ticks without a live one, removes it on the server. The hit count lives in tracked
 * data and is saved with the orbit offset and boss UUID.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1511;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class VoidCrystalEntity extends class_1511 {

    /**
     * Starts at 0 in method_5693; only the server side of method_5643 raises it.
     */
    private static final class_2940<Integer> DATA_HITS =
            class_2945.method_12791(VoidCrystalEntity.class, class_2943.field_13327);

    private static final int MAX_HITS = 3;

    @Nullable
    private UUID bossUuid;
    @Nullable
    private VoidSovereignBossEntity cachedBoss;
    private double orbitOffset;
    private int orphanTicks;

    public VoidCrystalEntity(class_1299<? extends VoidCrystalEntity> type, class_1937 level) {
        super(type, level);
        this.method_6839(true);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(DATA_HITS, 0);
    }

    public void linkTo(VoidSovereignBossEntity boss, int slot) {
        this.bossUuid = boss.method_5667();
        this.cachedBoss = boss;
        // Slots 0, 1 and 2 give offsets of 0, 120 and 240 degrees, spacing three crystals evenly
        // on the same orbit; slot 3 would land on slot 0.
        this.orbitOffset = slot * (Math.PI * 2.0 / 3.0);
    }

    @Nullable
    public VoidSovereignBossEntity getLinkedBoss() {
        // A live cached boss is used directly; otherwise the UUID is looked up on the server level
        // and the result cached again. On a client the lookup never runs, so with no live cached
        // boss the answer is null.
        if (this.cachedBoss != null && this.cachedBoss.method_5805()) {
            return this.cachedBoss;
        }
        if (this.bossUuid != null && this.method_37908() instanceof class_3218 serverLevel
                && serverLevel.method_14190(this.bossUuid) instanceof VoidSovereignBossEntity boss
                && boss.method_5805()) {
            this.cachedBoss = boss;
            return boss;
        }
        return null;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        VoidSovereignBossEntity boss = this.getLinkedBoss();
        if (boss == null) {
            // Only the server discards; an orphan goes on its 21st straight tick without a live
            // boss, and finding the boss resets the count.
            if (!this.method_37908().field_9236 && ++this.orphanTicks > 20) {
                this.method_31472();
            }
            return;
        }
        this.orphanTicks = 0;
        // One full orbit takes about 126 ticks (2π / 0.05) at radius 2.4, with a bob of 0.4 either
        // side of 1.4 above the boss; the offset shifts both, so linked crystals stay apart.
        double angle = this.field_6012 * 0.05 + this.orbitOffset;
        double bob = Math.sin(this.field_6012 * 0.07 + this.orbitOffset) * 0.4;
        double x = boss.method_23317() + Math.cos(angle) * 2.4;
        double y = boss.method_23318() + 1.4 + bob;
        double z = boss.method_23321() + Math.sin(angle) * 2.4;
        this.method_5814(x, y, z);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Any hit that gets past this check counts as one whatever its amount, so three 1-point
        // hits break the crystal as surely as three large ones; true is returned on clients too.
        if (this.method_5679(source)) {
            return false;
        }
        if (!this.method_37908().field_9236) {
            int hits = this.field_6011.method_12789(DATA_HITS) + 1;
            this.field_6011.method_12778(DATA_HITS, hits);
            this.method_37908().method_8396(null, this.method_24515(), class_3417.field_26982,
                    class_3419.field_15251, 1.2F, 1.6F);
            // The third hit bursts it with particles and a sound and discards it; nothing here
            // ever lowers the counter.
            if (hits >= MAX_HITS) {
                if (this.method_37908() instanceof class_3218 serverLevel) {
                    serverLevel.method_14199(ModParticles.VOID_SPARKS,
                            this.method_23317(), this.method_23318() + 0.5, this.method_23321(),
                            40, 0.6, 0.6, 0.6, 0.08);
                    serverLevel.method_8396(null, this.method_24515(), ModSounds.SOVEREIGN_TELEPORT,
                            class_3419.field_15251, 1.0F, 1.8F);
                }
                this.method_31472();
            }
        }
        return true;
    }

    @Override
    public boolean method_5640(double distance) {
        // The argument is compared with 128 squared, so it is a squared distance; the crystal
        // renders out to 128 blocks even when the superclass says no.
        return super.method_5640(distance) || distance < 128.0 * 128.0;
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        // Saving the count means a crystal reloaded after two hits breaks on the next one.
        tag.method_10569("Hits", this.field_6011.method_12789(DATA_HITS));
        tag.method_10549("OrbitOffset", this.orbitOffset);
        if (this.bossUuid != null) {
            tag.method_25927("BossUUID", this.bossUuid);
        }
    }

    @Override
    public void method_5749(class_2487 tag) {
        // cachedBoss is not restored; getLinkedBoss finds the boss again through BossUUID. With no
        // BossUUID in the tag the UUID stays null, so the crystal is discarded after 20 ticks.
        super.method_5749(tag);
        this.field_6011.method_12778(DATA_HITS, tag.method_10550("Hits"));
        this.orbitOffset = tag.method_10574("OrbitOffset");
        if (tag.method_25928("BossUUID")) {
            this.bossUuid = tag.method_25926("BossUUID");
        }
    }
}
