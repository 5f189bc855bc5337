package com.garsazo.entity.projectile;

import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

/** Bolt fired by the Rust-Bronze crossbows; damage, owner and speed are set by the crossbow. */
public final class RustBoltEntity extends class_1665 {

    public RustBoltEntity(class_1299<? extends RustBoltEntity> type, class_1937 level) {
        super(type, level);
    }

    /** Picked up as a plain arrow, the ammunition the crossbow loads. */
    @Override
    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8107);
    }
}
