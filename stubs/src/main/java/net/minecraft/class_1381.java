// Stand-in for Minecraft's ProjectileAttackGoal: keeps the target in range and shoots between
// minInterval and maxInterval ticks, when it can see it.
package net.minecraft;

import java.util.EnumSet;

public class class_1381 extends class_1352 {
    private final class_1308 mob;
    private final class_1603 owner;
    private final double speed;
    private final int minInterval, maxInterval;
    private final float maxRange;
    private class_1309 target;
    private int updateCountdown = -1;

    public class_1381(class_1603 mob, double speed, int minInterval, int maxInterval, float maxRange) {
        this.owner = mob;
        this.mob = (class_1308) mob;
        this.speed = speed;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.maxRange = maxRange;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override public boolean method_6264() {
        class_1309 t = mob.method_5968();
        if (t == null || !t.method_5805()) return false;
        target = t;
        return true;
    }

    @Override public boolean method_6266() { return method_6264() || !mob.getNavigation().isIdle(); }

    @Override public void method_6270() {
        target = null;
        updateCountdown = -1;
    }

    @Override public void method_6268() {
        if (target == null) return;
        double d = mob.method_5858(target);
        boolean seen = mob.method_6057(target);
        // This stub stops moving as soon as the target is within maxRange and in sight; Minecraft
        // keeps closing in until it has seen the target for several ticks in a row.
        if (d > maxRange * maxRange || !seen) mob.getNavigation().startMovingTo(target, speed);
        else mob.getNavigation().stop();
        mob.method_5988().method_6226(target, 30.0F, 30.0F);
        if (--updateCountdown == 0) {
            if (!seen) return;
            float f = (float) Math.sqrt(d) / maxRange;
            owner.method_7105(target, Math.max(0.1F, Math.min(1.0F, f)));
            updateCountdown = minInterval + (int) (f * (maxInterval - minInterval));
        } else if (updateCountdown < 0) {
            updateCountdown = minInterval + (int) (Math.sqrt(d) / maxRange * (maxInterval - minInterval));
        }
    }
}
