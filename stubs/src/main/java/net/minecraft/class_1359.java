// Stand-in for Minecraft's PounceAtTargetGoal: leaps at a target 2 to 4 blocks away.
package net.minecraft;

import java.util.EnumSet;

public class class_1359 extends class_1352 {
    private final class_1308 mob;
    private final float velocity;

    public class_1359(class_1308 mob, float velocity) {
        this.mob = mob;
        this.velocity = velocity;
        method_6265(EnumSet.of(class_4134.field_18407, class_4134.field_18405));
    }

    @Override public boolean method_6264() {
        class_1309 t = mob.method_5968();
        if (t == null || !mob.method_24828()) return false;
        double d = mob.method_5858(t);
        return d >= 4.0 && d <= 16.0 && mob.method_6051().method_43048(5) == 0;
    }

    @Override public boolean method_6266() { return !mob.method_24828(); }

    @Override public void method_6269() {
        class_1309 t = mob.method_5968();
        class_243 d = new class_243(t.method_23317() - mob.method_23317(), 0, t.method_23321() - mob.method_23321());
        // Unlike Minecraft, the leap adds nothing of the mob's current velocity, only this
        // 0.4-long direction.
        if (d.method_1027() > 1.0E-7) d = d.method_1029().method_1021(0.4);
        mob.method_18800(d.field_1352, velocity, d.field_1350);
        mob.setOnGround(false);
    }
}
