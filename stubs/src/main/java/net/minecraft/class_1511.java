// Stand-in for Minecraft's EndCrystalEntity: a crystal that breaks (and is gone) when hurt.
package net.minecraft;

public class class_1511 extends class_1297 {
    private boolean showBottom = true;

    public class_1511(class_1299<? extends class_1511> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public void method_6839(boolean showBottom) { this.showBottom = showBottom; }


    @Override public boolean method_5863() { return true; }

    @Override public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) return false;
        if (!isRemoved() && !method_37908().field_9236) method_31472();
        return true;
    }
}
