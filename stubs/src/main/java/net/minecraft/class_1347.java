// Stand-in for Minecraft's SwimGoal: keeps a mob afloat in liquid (the stand-in's worlds have none).
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.field_18407));
    }

    @Override public boolean method_6264() { return mob.method_37908().method_8320(mob.method_24515()).method_26204().getSettings().liquid; }

    @Override public void method_6268() { mob.jump(); }
}
