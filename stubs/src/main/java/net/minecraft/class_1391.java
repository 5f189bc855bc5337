// Stand-in for Minecraft's TemptGoal: follows a nearby player holding one of its food items.
package net.minecraft;

import java.util.EnumSet;

public class class_1391 extends class_1352 {
    private final PathAwareEntity mob;
    private final double speed;
    private final class_1856 food;
    private class_1657 player;

    /**
     * canBeScared is ignored in this stub; in Minecraft it lets a sudden player movement end the
     * goal.
     */
    public class_1391(PathAwareEntity mob, double speed, class_1856 food, boolean canBeScared) {
        this.mob = mob;
        this.speed = speed;
        this.food = food;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override public boolean method_6264() {
        player = null;
        for (class_1657 p : mob.method_37908().method_18456()) {
            if (p.method_5858(mob) < 100.0 && (food.test(p.method_6047()) || food.test(p.method_6079()))) player = p;
        }
        return player != null;
    }

    @Override public void method_6270() {
        player = null;
        mob.getNavigation().stop();
    }

    @Override public void method_6268() {
        mob.method_5988().method_6226(player, 30.0F, 30.0F);
        if (mob.method_5858(player) < 6.25) mob.getNavigation().stop();
        else mob.getNavigation().startMovingTo(player, speed);
    }
}
