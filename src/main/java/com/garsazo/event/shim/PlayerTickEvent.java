package com.garsazo.event.shim;

import net.minecraft.class_1657;

/**
 * Stand-in for NeoForge's PlayerTickEvent.Post. The nested-class layout
 * mirrors EntityTickEvent.
 */
public class PlayerTickEvent {
    private PlayerTickEvent() {}

    /**
     * Players get only a Post phase here; there is no Pre counterpart.
     */
    public static class Post extends PlayerTickEvent {
        private final class_1657 entity;

        public Post(class_1657 entity) { this.entity = entity; }

        public class_1657 getEntity() { return entity; }
    }
}
