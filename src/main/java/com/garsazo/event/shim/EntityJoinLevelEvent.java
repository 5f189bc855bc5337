package com.garsazo.event.shim;

import net.minecraft.class_1297;
import net.minecraft.class_1937;

/** Stand-in for NeoForge's EntityJoinLevelEvent: an entity loaded into a level. */
public class EntityJoinLevelEvent {
    private final class_1297 entity;
    private final class_1937 level;

    public EntityJoinLevelEvent(class_1297 entity, class_1937 level) {
        this.entity = entity;
        this.level  = level;
    }

    public class_1297 getEntity() { return entity; }
    public class_1937 getLevel()  { return level; }
}
