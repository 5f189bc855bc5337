package com.garsazo.event.shim;

import net.minecraft.class_1297;

/**
 * Stand-in for NeoForge's EntityTickEvent.Pre / Post.
 * The outer class holds no state; Pre and Post carry the ticking entity.
 */
public class EntityTickEvent {
    private EntityTickEvent() {}

    /**
     * Pre and Post hold the same data; handlers tell the phase apart only by which class they
     * receive.
     */
    public static class Pre extends EntityTickEvent {
        private final class_1297 entity;

        public Pre(class_1297 entity) { this.entity = entity; }

        public class_1297 getEntity() { return entity; }
    }

    public static class Post extends EntityTickEvent {
        private final class_1297 entity;

        public Post(class_1297 entity) { this.entity = entity; }

        public class_1297 getEntity() { return entity; }
    }
}
