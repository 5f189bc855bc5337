package com.garsazo.entity;

import com.garsazo.registry.ModItems;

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
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/** Willow-Wisp — drifting light of the thicket that hunts its target; drops Wisp Essence. */
public class WillowWispEntity extends class_1588 {

    public WillowWispEntity(class_1299<? extends WillowWispEntity> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 5;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 16.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        // The melee goal chases whatever target is set, also one set from outside, as the Finale's
        // waves do.
        this.field_6201.method_6277(2, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(5, new class_1394(this, 0.8));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    protected void method_6099(class_1282 source, int playerLuck, boolean hitByPlayer) {
        super.method_6099(source, playerLuck, hitByPlayer);
        // This drops 1 to 2 Wisp Essence, whoever made the kill.
        this.method_5775(new class_1799(ModItems.WISP_ESSENCE, 1 + this.field_5974.method_43048(2)));
    }
}
