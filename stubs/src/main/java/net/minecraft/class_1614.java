// Stand-in for Minecraft's SilverfishEntity: a small hostile bug that bites.
package net.minecraft;

public class class_1614 extends class_1588 {
    public class_1614(class_1299<? extends class_1614> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26922() {
        return method_26918().method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23721, 1.0);
    }

    /**
     * Unlike Minecraft's silverfish, these never call others out of infested blocks or burrow into
     * stone.
     */
    @Override protected void method_5959() {
        field_6201.method_6277(4, new class_1366(this, 1.0, false));
        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }
}
