package com.garsazo.util;

import net.minecraft.class_2487;

/** Duck-typed persistent tag slot implemented on entities. */
public interface EVDataHolder {
    /** Get an entity's persistent NBT tag. */
    class_2487 ev$getPersistentData();
}
