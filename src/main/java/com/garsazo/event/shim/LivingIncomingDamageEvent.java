package com.garsazo.event.shim;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

/**
 * Stand-in for NeoForge's LivingIncomingDamageEvent: damage about to reach a living entity.
 * Handlers may change the amount or cancel the hit.
 */
public class LivingIncomingDamageEvent {
    private final class_1309 entity;
    private final class_1282 source;
    private float amount;
    private boolean canceled = false;

    public LivingIncomingDamageEvent(class_1309 entity, class_1282 source, float amount) {
        this.entity = entity;
        this.source = source;
        this.amount = amount;
    }

    public class_1309 getEntity() { return entity; }
    public class_1282 getSource() { return source; }
    public float getAmount()      { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
    public boolean isCanceled()                  { return canceled; }
    public void setCanceled(boolean canceled)    { this.canceled = canceled; }
}
