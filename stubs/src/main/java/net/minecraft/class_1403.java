// Stand-in for Minecraft's TrackOwnerAttackerGoal: a tamed animal targets whoever hurt its owner.
package net.minecraft;

public class class_1403 extends TrackTargetGoal {
    private final class_1321 tameable;
    private int lastAttackedTime;

    public class_1403(class_1321 tameable) {
        super(tameable);
        this.tameable = tameable;
    }

    @Override public boolean method_6264() {
        if (!tameable.method_6181() || tameable.method_24345()) return false;
        class_1309 owner = tameable.getOwner();
        if (owner == null || owner.getAttacker() == null || owner.getLastAttackedTime() == lastAttackedTime) return false;
        targetEntity = owner.getAttacker();
        // This stub has no canTrack check; Minecraft also requires the owner's attacker to be a
        // valid target.
        return tameable.method_6178(targetEntity, owner);
    }

    @Override public void method_6269() {
        lastAttackedTime = tameable.getOwner().getLastAttackedTime();
        super.method_6269();
    }
}
