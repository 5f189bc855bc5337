// Stand-in for Minecraft's FollowOwnerGoal: follows the owner when farther than minDistance, and
// teleports to the owner past 12 blocks.
package net.minecraft;

import java.util.EnumSet;

public class class_1350 extends class_1352 {
    private final class_1321 tameable;
    private final double speed;
    private final float minDistance, maxDistance;
    private class_1309 owner;

    /**
     * leavesAllowed is ignored here, unlike Minecraft, where it decides whether the pet may
     * teleport onto leaves.
     */
    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
        this.tameable = tameable;
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override public boolean method_6264() {
        class_1309 o = tameable.getOwner();
        if (o == null || o.method_7325() || tameable.method_24345() || tameable.method_5858(o) < minDistance * minDistance) return false;
        owner = o;
        return true;
    }

    @Override public boolean method_6266() {
        return !tameable.getNavigation().isIdle() && !tameable.method_24345() && tameable.method_5858(owner) > maxDistance * maxDistance;
    }

    @Override public void method_6270() {
        owner = null;
        tameable.getNavigation().stop();
    }

    @Override public void method_6268() {
        tameable.method_5988().method_6226(owner, 10.0F, 10.0F);
        if (tameable.method_5858(owner) >= 144.0) {
            // Lands exactly on the owner's position, unlike Minecraft, which looks for a free spot
            // around the owner.
            tameable.method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), tameable.method_36454(), tameable.method_36455());
            tameable.getNavigation().stop();
        } else {
            tameable.getNavigation().startMovingTo(owner, speed);
        }
    }
}
