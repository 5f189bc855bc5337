/*
 * A hostile mob that switches on the server between a solid state and a phased state, kept in a
 * synced boolean so both sides read the same value. Each movement tick the server sets the flag
 * from the entity's age. Both sides then turn block-skipping and no-gravity on or off to match it
 * and slow downward falls while phased. Pushing and crowding are off during the phased window. The
 * goals set in method_5959 make it chase and strike players and strike back at whatever hurt it.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class PhaseWraithEntity extends class_1588 {
    /**
     * Tracked key, registered once for the class; method_5693 gives it its default of false, and
     * that must happen before isPhased or setPhased can read or write it.
     */
    private static final class_2940<Boolean> DATA_PHASED = class_2945.method_12791(PhaseWraithEntity.class, class_2943.field_13323);
    /**
     * Of every 100-tick cycle, the first 40 are phased: at age 130 the cycle value is 30, so it is
     * phased; at age 170 it is 70, so it is solid.
     */
    private static final int PHASE_PERIOD_TICKS = 100;
    private static final int PHASED_TICKS = 40;

    public PhaseWraithEntity(class_1299<? extends PhaseWraithEntity> entityType, class_1937 level) {
        super(entityType, level);
        this.field_6194 = 8;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
            .method_26868(class_5134.field_23716, 20.0D)
            .method_26868(class_5134.field_23721, 5.0D)
            .method_26868(class_5134.field_23719, 0.28D)
            .method_26868(class_5134.field_23718, 0.6D)
            .method_26868(class_5134.field_23717, 28.0D);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(DATA_PHASED, false);
    }

    public boolean isPhased() {
        return this.field_6011.method_12789(DATA_PHASED);
    }

    public void setPhased(boolean phased) {
        this.field_6011.method_12778(DATA_PHASED, phased);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(5, new class_1394(this, 0.9D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 14.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Only the server writes the flag; clients receive it through the tracked data and only
        // read it in the lines below.
        if (!this.method_37908().field_9236) {
            int cycle = this.field_6012 % PHASE_PERIOD_TICKS;
            this.setPhased(cycle < PHASED_TICKS);
        }

        // Both sides apply the current flag every tick, so the entity passes through blocks and
        // ignores gravity only while phased and returns to normal as soon as the flag clears.
        this.field_5960 = this.isPhased();
        this.method_5875(this.isPhased());
        // Fall distance is cleared on every tick, phased or solid, so falling never builds up
        // damage for this mob.
        this.field_6017 = 0.0F;
        // While phased, airborne and moving down, vertical speed is scaled by 0.85 each tick, so a
        // speed of -0.5 becomes -0.425 and then about -0.361.
        if (!this.method_24828() && this.method_18798().field_1351 < 0.0D && this.isPhased()) {
            this.method_18799(this.method_18798().method_18805(1.0D, 0.85D, 1.0D));
        }
    }

    @Override
    public boolean method_5810() {
        // Cannot be pushed while phased; when solid, the parent rule decides.
        return !this.isPhased() && super.method_5810();
    }

    @Override
    protected void method_6070() {
        // The crowding push from nearby entities is skipped entirely while phased.
        if (!this.isPhased()) {
            super.method_6070();
        }
    }

    @Override
    public boolean method_5863() {
        return true;
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.WRAITH_WHISPER;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15072;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14964;
    }
}
