// Stand-in for Minecraft's RevengeGoal: targets whoever last hurt the mob; with group revenge,
// nearby mobs of the same kind join in.
package net.minecraft;

import java.util.List;

public class class_1399 extends TrackTargetGoal {
    private final Class<?>[] noRevengeTypes;
    private boolean groupRevenge;
    private int lastSeenAttackTime;

    public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {
        super(mob);
        this.noRevengeTypes = noRevengeTypes;
    }

    /**
     * noHelpTypes is ignored in this stub; in Minecraft, mobs of those types are not called in to
     * help.
     */
    public class_1399 method_6318(Class<?>... noHelpTypes) {
        groupRevenge = true;
        return this;
    }

    @Override public boolean method_6264() {
        class_1309 attacker = mob.getAttacker();
        if (attacker == null || !attacker.method_5805() || mob.getLastAttackedTime() == lastSeenAttackTime) return false;
        for (Class<?> c : noRevengeTypes) if (c.isInstance(attacker)) return false;
        if (attacker instanceof class_1657 p && p.method_31549().field_7480) return false;
        return true;
    }

    @Override public void method_6269() {
        targetEntity = mob.getAttacker();
        lastSeenAttackTime = mob.getLastAttackedTime();
        super.method_6269();
        if (groupRevenge) {
            double r = getFollowRange();
            List<? extends class_1308> kin = mob.method_37908().method_8390(mob.getClass(), mob.method_5829().method_1009(r, 10, r), m -> m != mob && m.method_5968() == null);
            for (class_1308 m : kin) m.method_5980(targetEntity);
        }
    }
}
