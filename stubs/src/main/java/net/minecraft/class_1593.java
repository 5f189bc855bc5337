// Stand-in for Minecraft's PhantomEntity: a hostile flyer of the night sky.
package net.minecraft;

public class class_1593 extends class_1307 implements class_1569 {
    public class_1593(class_1299<? extends class_1593> type, class_1937 world) { super(type, world); }

    @Override public void method_6091(class_243 input) {
        move(method_18798());
    }
}
