// Stand-in for Minecraft's LightningEntity: strikes once (5 fire damage to what stands within 3
// blocks, unless cosmetic) and is gone after a few ticks.
package net.minecraft;

public class class_1538 extends class_1297 {
    private boolean cosmetic;
    private int ambientTick = 2;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public void method_29498(boolean cosmetic) { this.cosmetic = cosmetic; }


    @Override public void method_5773() {
        super.method_5773();
        if (ambientTick == 2 && !cosmetic && !method_37908().field_9236) {
            for (class_1297 e : method_37908().method_8335(this, new class_238(method_23317() - 3, method_23318() - 3, method_23321() - 3,
                    method_23317() + 3, method_23318() + 6 + 3, method_23321() + 3))) {
                if (e.method_5643(method_48923().lightning(), 5.0F)) e.method_5639(8);
            }
        }
        if (--ambientTick < 0) method_31472();
    }
}
