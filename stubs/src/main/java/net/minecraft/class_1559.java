// Stand-in for Minecraft's EndermiteEntity: a small hostile mite that bites, gone after 2400 ticks
// unless persistent.
package net.minecraft;

public class class_1559 extends class_1588 {
    private int lifeTime;

    public class_1559(class_1299<? extends class_1559> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 createEndermiteAttributes() {
        return method_26918().method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23721, 2.0);
    }

    @Override public void method_6007() {
        super.method_6007();
        if (!method_5947()) lifeTime++;
        if (lifeTime >= 2400) method_31472();
    }

    @Override protected void method_5959() {
        field_6201.method_6277(1, new class_1366(this, 1.0, false));
        // This endermite has no revenge goal; Minecraft's endermite also turns on whatever hurts
        // it.
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }
}
