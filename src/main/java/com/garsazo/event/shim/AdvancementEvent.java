/*
 * Pairs an entity with an advancement in an immutable event object; the outer class has a private
 * constructor and exists only as the parent of its nested event.
 */
package com.garsazo.event.shim;

import net.minecraft.class_161;
import net.minecraft.class_1657;

/** Stand-in for NeoForge's AdvancementEvent. */
public class AdvancementEvent {
    private AdvancementEvent() {}

    public static class AdvancementEarnEvent extends AdvancementEvent {
        private final class_1657 entity;
        private final class_161 advancement;

        public AdvancementEarnEvent(class_1657 entity, class_161 advancement) {
            this.entity = entity;
            this.advancement = advancement;
        }

        public class_1657 getEntity()         { return entity; }
        public class_161 getAdvancement()     { return advancement; }
    }
}
