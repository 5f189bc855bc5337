/*
 * Carries the attacking player and the attacked entity to handlers, both fixed at construction;
 * only the cancel flag can change afterwards.
 */
package com.garsazo.event.shim;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

/** Stand-in for NeoForge's AttackEntityEvent: a player about to attack an entity. */
public class AttackEntityEvent {
    private final class_1657 entity;
    private final class_1297 target;
    /**
     * Starts false, and the last setCanceled call wins, so a later handler can clear an earlier
     * cancel.
     */
    private boolean canceled = false;

    public AttackEntityEvent(class_1657 entity, class_1297 target) {
        this.entity = entity;
        this.target = target;
    }

    public class_1657 getEntity() { return entity; }
    public class_1297 getTarget() { return target; }
    public boolean isCanceled()                  { return canceled; }
    public void setCanceled(boolean canceled)    { this.canceled = canceled; }
}
