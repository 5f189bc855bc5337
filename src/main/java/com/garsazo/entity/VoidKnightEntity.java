/*
 * A final hostile melee mob that spawns holding KNIGHT_BLADE in its main hand, with a 12% chance
 * to drop it. Its natural spawn check passes only half as often as the inherited dark-spawn rule
 * alone would allow. Its attributes add armour 8 and toughness 2 on top of attack damage 7. Its
 * goals have it chase players at speed 1.15, wander, look around and strike back when hurt. Idle
 * sounds play no more often than every 260 ticks.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModItems;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1315;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public final class VoidKnightEntity extends class_1588 {
    public VoidKnightEntity(final class_1299<? extends class_1588> type, final class_1937 level) {
        super(type, level);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
            .method_26868(class_5134.field_23716, 38.0D)
            .method_26868(class_5134.field_23721, 7.0D)
            .method_26868(class_5134.field_23719, 0.29D)
            .method_26868(class_5134.field_23717, 30.0D)
            .method_26868(class_5134.field_23724, 8.0D)
            .method_26868(class_5134.field_23725, 2.0D)
            .method_26868(class_5134.field_23718, 0.4D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(4, new class_1366(this, 1.15D, true));
        this.field_6201.method_6277(7, new class_1394(this, 0.9D));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 9.0F));
        this.field_6201.method_6277(9, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public class_1315 method_5943(final class_5425 level, final class_1266 difficulty,
                                  final class_3730 spawnType, final class_1315 spawnGroupData,
                                  final class_2487 spawnTag) {
        // The blade is equipped before the parent's spawn setup runs, and the result of that setup
        // is returned unchanged.
        this.method_5673(class_1304.field_6173, new class_1799(ModItems.KNIGHT_BLADE));
        // 0.12 means the blade drops on about 12% of deaths.
        this.method_5946(class_1304.field_6173, 0.12F);
        return super.method_5943(level, difficulty, spawnType, spawnGroupData, spawnTag);
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14735;
    }

    @Override
    protected class_3414 method_6011(final class_1282 source) {
        return class_3417.field_14959;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15055;
    }

    @Override
    public int method_5970() {
        // Minimum gap between ambient sounds, in ticks: 260 ticks is 13 seconds at 20 ticks per
        // second.
        return 260;
    }

    public static boolean checkKnightSpawnRules(final class_1299<VoidKnightEntity> type, final class_5425 level,
                                                final class_3730 spawnType, final class_2338 pos, final class_5819 random) {
        // Both conditions must hold. The inherited check runs first, and the random draw happens
        // only if it passes. nextInt(2) gives 0 or 1, so a spot that would always pass now passes
        // about half the time.
        return class_1588.method_20680(type, level, spawnType, pos, random) && random.method_43048(2) == 0;
    }
}
