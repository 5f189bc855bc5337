// Stand-in for Minecraft's LookAtEntityGoal: looks at the nearest entity of a type within range.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 mob;
    private final Class<? extends class_1309> type;
    private final float range, chance;
    private class_1309 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> type, float range) { this(mob, type, range, 0.02F); }

    public class_1361(class_1308 mob, Class<? extends class_1309> type, float range, float chance) {
        this.mob = mob;
        this.type = type;
        this.range = range;
        this.chance = chance;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override public boolean method_6264() {
        if (mob.method_6051().method_43057() >= chance) return false;
        target = null;
        double best = range * range;
        // Searches range blocks vertically too, unlike Minecraft's 3, and never prefers the mob's
        // attack target as Minecraft does.
        for (class_1309 e : mob.method_37908().method_8390(type, mob.method_5829().method_1014(range), e -> e != mob)) {
            double d = e.method_5858(mob);
            if (d < best) {
                best = d;
                target = e;
            }
        }
        return target != null;
    }

    @Override public boolean method_6266() { return target.method_5805() && mob.method_5858(target) <= range * range && lookTime > 0; }

    @Override public void method_6269() { lookTime = 40 + mob.method_6051().method_43048(40); }

    @Override public void method_6268() {
        mob.method_5988().method_6226(target, 10.0F, 10.0F);
        lookTime--;
    }
}
