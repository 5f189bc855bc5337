package com.garsazo.event.shim;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

/** Stand-in for NeoForge's LivingDeathEvent: a living entity that died, and what killed it. */
public class LivingDeathEvent {
    private final class_1309 entity;
    private final class_1282 source;

    public LivingDeathEvent(class_1309 entity, class_1282 source) {
        this.entity = entity;
        this.source = source;
    }

    public class_1309 getEntity() { return entity; }
    public class_1282 getSource() { return source; }
}
