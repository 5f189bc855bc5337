// Stand-in for Minecraft's WanderAroundFarGoal: now and then walks to a random spot nearby.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
    protected final class_1308 mob;
    private final double speed;

    public class_1394(class_1308 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override public boolean method_6264() { return mob.method_5968() == null && mob.method_6051().method_43048(120) == 0; }

    @Override public boolean method_6266() { return !mob.getNavigation().isIdle(); }

    @Override public void method_6269() {
        class_5819 r = mob.method_6051();
        // This stub picks a raw random offset at the same height; Minecraft searches for a
        // reachable land spot.
        mob.getNavigation().startMovingTo(mob.method_23317() + r.method_43048(21) - 10, mob.method_23318(), mob.method_23321() + r.method_43048(21) - 10, speed);
    }

    @Override public void method_6270() { mob.getNavigation().stop(); }
}
