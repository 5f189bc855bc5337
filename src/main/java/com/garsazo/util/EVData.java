package com.garsazo.util;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

/** Access to the persistent data tag on any entity, so callers don't have to
 *  cast to {@link EVDataHolder} inline. */
public final class EVData {
    private EVData() {}

    /** The entity's persistent NBT tag (see {@link EVDataHolder}). */
    public static class_2487 of(class_1297 entity) {
        // The cast throws ClassCastException if the entity does not implement EVDataHolder.
        return ((EVDataHolder) entity).ev$getPersistentData();
    }
}
