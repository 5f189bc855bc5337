// Stand-in for Minecraft's EnderDragonEntity: the End's boss (its fight is not simulated).
package net.minecraft;

public class class_1510 extends class_1308 implements class_1569 {
    public class_1510(class_1299<? extends class_1510> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public static class_5132.class_5133 method_26903() { return method_26828().method_26868(class_5134.field_23716, 200.0); }
}
