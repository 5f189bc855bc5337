// Stand-in for Minecraft's MeleeAttackGoal: chases the target and hits it when in reach, every
// 20 ticks.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1308 mob;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    /**
     * pauseWhenMobIdle is stored but never read, unlike Minecraft, where it decides whether the
     * goal goes on once the path ends.
     */
    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override public boolean method_6264() {
        class_1309 t = mob.method_5968();
        return t != null && t.method_5805();
    }

    @Override public void method_6269() {
        mob.getNavigation().startMovingTo(mob.method_5968(), speed);
        cooldown = 0;
    }

    @Override public void method_6270() { mob.getNavigation().stop(); }

    @Override public void method_6268() {
        class_1309 t = mob.method_5968();
        if (t == null) return;
        mob.method_5988().method_6226(t, 30.0F, 30.0F);
        mob.getNavigation().startMovingTo(t, speed);
        if (cooldown > 0) cooldown--;
        double reach = mob.getWidth() * 2.0F * mob.getWidth() * 2.0F + t.getWidth();
        if (mob.method_5858(t) <= reach + 1.0 && cooldown <= 0) {
            cooldown = 20;
            mob.method_6121(t);
        }
    }
}
