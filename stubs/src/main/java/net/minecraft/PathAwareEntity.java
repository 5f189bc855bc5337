// Stand-in for Minecraft's PathAwareEntity: a mob that finds its way around.
package net.minecraft;

public abstract class PathAwareEntity extends class_1308 {
    protected PathAwareEntity(class_1299<? extends PathAwareEntity> type, class_1937 world) { super(type, world); }
}
