// Stand-in for Minecraft's AttackWithOwnerGoal: a tamed animal targets what its owner attacks.
package net.minecraft;

public class class_1406 extends TrackTargetGoal {
    private final class_1321 tameable;
    private int lastAttackTime;

    public class_1406(class_1321 tameable) {
        super(tameable);
        this.tameable = tameable;
    }

    @Override public boolean method_6264() {
        if (!tameable.method_6181() || tameable.method_24345()) return false;
        if (!(tameable.getOwner() instanceof class_1657 owner) || owner.getLastAttacking() == null || owner.getLastAttackTime() == lastAttackTime) return false;
        targetEntity = owner.getLastAttacking();
        // This stub has no canTrack check; Minecraft also requires the owner's target to be a
        // valid target.
        return tameable.method_6178(targetEntity, owner);
    }

    @Override public void method_6269() {
        lastAttackTime = ((class_1657) tameable.getOwner()).getLastAttackTime();
        super.method_6269();
    }
}
