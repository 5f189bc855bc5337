// Stand-in for Minecraft's ActiveTargetGoal: targets the nearest entity of a type within follow
// range that passes its predicate (and is seen, when it checks).
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends TrackTargetGoal {
    private final Class<T> type;
    private final int reciprocalChance;
    private final boolean checkVisibility;
    private final Predicate<class_1309> predicate;

    public class_1400(class_1308 mob, Class<T> type, boolean checkVisibility) { this(mob, type, 10, checkVisibility, false, null); }

    /**
     * checkCanNavigate is ignored in this stub; in Minecraft it skips targets the mob cannot find
     * a path to.
     */
    public class_1400(class_1308 mob, Class<T> type, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
        super(mob);
        this.type = type;
        this.reciprocalChance = reciprocalChance;
        this.checkVisibility = checkVisibility;
        this.predicate = predicate;
    }

    @Override public boolean method_6264() {
        if (reciprocalChance > 0 && mob.method_6051().method_43048(reciprocalChance) != 0) return false;
        targetEntity = null;
        double range = getFollowRange(), best = range * range;
        for (T e : mob.method_37908().method_8390(type, mob.method_5829().method_1009(range, 4.0, range), e -> e != mob && e.method_5805())) {
            if (e instanceof class_1657 p && (p.method_31549().field_7480 || p.method_7325())) continue;
            if (predicate != null && !predicate.test(e)) continue;
            if (checkVisibility && !mob.method_6057(e)) continue;
            double d = e.method_5858(mob);
            if (d < best) {
                best = d;
                targetEntity = e;
            }
        }
        return targetEntity != null;
    }
}
