package com.garsazo.event.shim;

import net.minecraft.class_1309;

/** Stand-in for NeoForge's LivingKnockBackEvent: a living entity about to be knocked back. */
public class LivingKnockBackEvent {
    private final class_1309 entity;
    private boolean canceled = false;

    public LivingKnockBackEvent(class_1309 entity) {
        this.entity = entity;
    }

    public class_1309 getEntity() { return entity; }
    public boolean isCanceled()                  { return canceled; }
    public void setCanceled(boolean canceled)    { this.canceled = canceled; }
}
