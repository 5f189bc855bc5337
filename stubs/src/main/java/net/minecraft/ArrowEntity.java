// Stand-in for Minecraft's ArrowEntity: the plain arrow a bow shoots.
package net.minecraft;

public class ArrowEntity extends class_1665 {
    public ArrowEntity(class_1299<? extends ArrowEntity> type, class_1937 world) { super(type, world); }

    @Override protected class_1799 method_7445() { return new class_1799(class_1802.field_8107); }
}
