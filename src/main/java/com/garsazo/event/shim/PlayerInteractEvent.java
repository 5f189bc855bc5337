/*
 * Carries the entity, block position and level of an interaction as final values, plus one mutable
 * canceled flag that any holder of the event can set and read back.
 */
package com.garsazo.event.shim;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

/** Stand-in for NeoForge's PlayerInteractEvent.RightClickBlock. */
public class PlayerInteractEvent {
    private PlayerInteractEvent() {}

    public static class RightClickBlock extends PlayerInteractEvent {
        private final class_1657 entity;
        private final class_2338 pos;
        private final class_1937 level;
        /**
         * Defaults to false; the setter stores whatever it is given, so calling setCanceled(false)
         * after setCanceled(true) undoes the cancel.
         */
        private boolean canceled = false;

        public RightClickBlock(class_1657 entity, class_2338 pos,
                               class_1937 level) {
            this.entity = entity;
            this.pos    = pos;
            this.level  = level;
        }

        public class_1657 getEntity()  { return entity; }
        public class_2338 getPos()     { return pos; }
        public class_1937 getLevel()   { return level; }
        public boolean isCanceled()                  { return canceled; }
        public void setCanceled(boolean canceled)    { this.canceled = canceled; }
    }
}
