/*
 * Wraps the entity passed in at login in an immutable event; the outer class only namespaces that
 * nested event.
 */
package com.garsazo.event.shim;

import net.minecraft.class_1657;

/** Stand-in for NeoForge's PlayerEvent sub-events. */
public class PlayerEvent {
    private PlayerEvent() {}

    public static class PlayerLoggedInEvent extends PlayerEvent {
        private final class_1657 entity;

        public PlayerLoggedInEvent(class_1657 entity) {
            this.entity = entity;
        }

        public class_1657 getEntity() { return entity; }
    }
}
