// Stand-in for Minecraft's FollowParentGoal: a baby follows the nearest grown one of its kind.
package net.minecraft;

import java.util.EnumSet;

public class class_1353 extends class_1352 {
    private final class_1429 animal;
    private final double speed;
    private class_1429 parent;

    public class_1353(class_1429 animal, double speed) {
        this.animal = animal;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override public boolean method_6264() {
        if (!animal.method_6109()) return false;
        parent = null;
        double best = Double.MAX_VALUE;
        for (class_1429 other : animal.method_37908().method_8390(animal.getClass(), animal.method_5829().method_1009(8, 4, 8), o -> !o.method_6109())) {
            double d = other.method_5858(animal);
            if (d < best) {
                best = d;
                parent = other;
            }
        }
        return parent != null && best >= 9.0;
    }

    @Override public boolean method_6266() { return animal.method_6109() && parent.method_5805() && animal.method_5858(parent) >= 9.0 && animal.method_5858(parent) <= 256.0; }

    /**
     * Starts a new path every tick, unlike Minecraft, which re-paths only every 10 ticks.
     */
    @Override public void method_6268() { animal.getNavigation().startMovingTo(parent, speed); }
}
