// Stand-in for Minecraft's TrackTargetGoal: a target goal that keeps its target while it lives
// and stays within follow range, handing it back to the mob while it continues.
package net.minecraft;

import java.util.EnumSet;

public abstract class TrackTargetGoal extends class_1352 {
    protected final class_1308 mob;
    protected class_1309 targetEntity;

    protected TrackTargetGoal(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.TARGET));
    }

    protected double getFollowRange() {
        return mob.method_5996(class_5134.field_23717) == null ? 16.0 : mob.method_26825(class_5134.field_23717);
    }

    @Override public boolean method_6266() {
        class_1309 t = mob.method_5968();
        if (t == null) t = targetEntity;
        if (t == null || !t.method_5805() || mob.method_5858(t) > getFollowRange() * getFollowRange()
                || t instanceof class_1657 p && p.method_31549().field_7480) return false;
        mob.method_5980(t);
        return true;
    }

    @Override public void method_6269() { mob.method_5980(targetEntity); }

    @Override public void method_6270() {
        mob.method_5980(null);
        targetEntity = null;
    }
}
