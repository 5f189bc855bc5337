// Stand-in for Minecraft's AnimalMateGoal: an animal in love walks to a mate in love nearby and,
// after 60 ticks together, they breed.
package net.minecraft;

import java.util.EnumSet;

public class class_1341 extends class_1352 {
    private final class_1429 animal;
    private final double speed;
    private class_1429 mate;
    private int timer;

    public class_1341(class_1429 animal, double speed) {
        this.animal = animal;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override public boolean method_6264() {
        if (!animal.isInLove()) return false;
        mate = null;
        double best = Double.MAX_VALUE;
        for (class_1429 other : animal.method_37908().method_8390(class_1429.class, animal.method_5829().method_1014(8.0), animal::canBreedWith)) {
            double d = other.method_5858(animal);
            if (d < best) {
                best = d;
                mate = other;
            }
        }
        return mate != null;
    }

    @Override public boolean method_6266() { return mate.method_5805() && mate.isInLove() && timer < 60; }

    @Override public void method_6270() {
        mate = null;
        timer = 0;
    }

    @Override public void method_6268() {
        animal.method_5988().method_6226(mate, 10.0F, animal.method_17682());
        animal.getNavigation().startMovingTo(mate, speed);
        timer++;
        if (timer >= 60 && animal.method_5858(mate) < 9.0 && animal.method_37908() instanceof class_3218 world) animal.breed(world, mate);
    }
}
