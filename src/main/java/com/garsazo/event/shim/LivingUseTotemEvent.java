package com.garsazo.event.shim;

import net.minecraft.class_1309;

/**
 * Stand-in for NeoForge's LivingUseTotemEvent, carrying the entity that is
 * about to use a totem of undying.
 */
public class LivingUseTotemEvent {
    private final class_1309 entity;

    /**
     * Stores the entity as given; no null check, so getEntity may return null.
     */
    public LivingUseTotemEvent(class_1309 entity) {
        this.entity = entity;
    }

    public class_1309 getEntity() { return entity; }
}
