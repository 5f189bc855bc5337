/*
 * A hostile melee mob that never starts a fight. Its target selector holds only the revenge goal,
 * so it attacks only what hurt it, and otherwise wanders and looks around.
 */
package com.garsazo.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class AstralStriderEntity extends class_1588 {
    public AstralStriderEntity(class_1299<? extends AstralStriderEntity> type, class_1937 world) {
        super(type, world);
        // Experience the mob is worth when killed.
        this.field_6194 = 6;
    }

    public static class_5132.class_5133 createAttributes() {
        // Moderate stats with partial knockback resistance. The 16-block follow range is shorter
        // than most mobs in this package, so it gives up a chase sooner.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 28.0)
                .method_26868(class_5134.field_23721, 4.5)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23718, 0.3)
                .method_26868(class_5134.field_23717, 16.0);
    }

    @Override
    protected void method_5959() {
        // When it has a target, it chases at 1.3 times its base movement speed.
        this.field_6201.method_6277(2, new class_1366(this, 1.3, true));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        // No player-targeting goal is registered, unlike the other hostile mobs here, so a target
        // can come only from being attacked.
        this.field_6185.method_6277(1, new class_1399(this));
    }

    /**
     * Ambient, hurt and death sounds are fixed vanilla sounds, whatever the damage source.
     */
    @Override protected class_3414 method_5994() { return class_3417.field_23200; }
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_23204; }
    @Override protected class_3414 method_6002() { return class_3417.field_23203; }
}
