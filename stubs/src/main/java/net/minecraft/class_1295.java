// Stand-in for Minecraft's AreaEffectCloudEntity: after its wait time, gives its effects to the
// living entities within its radius every 5 ticks until its duration ends.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1295 extends class_1297 {
    private final List<class_1293> effects = new ArrayList<>();
    private float radius = 3.0F, radiusOnUse;
    private int duration = 600, waitTime = 20;
    private class_1309 owner;
    private class_2394 particle = class_2398.field_11216;

    public class_1295(class_1299<? extends class_1295> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public class_1295(class_1937 world, double x, double y, double z) {
        this(class_1299.AREA_EFFECT_CLOUD, world);
        method_5814(x, y, z);
    }

    public void method_5603(float radius) { this.radius = radius; }
    public float getRadius() { return radius; }
    public void method_5609(float radiusOnUse) { this.radiusOnUse = radiusOnUse; }
    public void method_5604(int duration) { this.duration = duration; }
    public void method_5595(int waitTime) { this.waitTime = waitTime; }
    public void method_5607(class_1309 owner) { this.owner = owner; }
    public void method_5608(class_2394 particle) { this.particle = particle; }
    public void method_5610(class_1293 effect) { effects.add(effect); }
    public List<class_1293> getEffects() { return effects; }

    @Override public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) return;
        if (field_6012 >= waitTime + duration) {
            method_31472();
            return;
        }
        if (field_6012 < waitTime || field_6012 % 5 != 0) return;
        class_238 area = new class_238(method_23317() - radius, method_23318() - 0.5, method_23321() - radius,
                method_23317() + radius, method_23318() + 1.0, method_23321() + radius);
        for (class_1309 e : method_37908().method_8390(class_1309.class, area, e -> e.method_5805())) {
            double dx = e.method_23317() - method_23317(), dz = e.method_23321() - method_23321();
            if (dx * dx + dz * dz > radius * radius) continue;
            // In this stub, each living entity in range gets the effects again every fifth tick.
            // The game's cloud instead skips an entity it has already affected until that entity's
            // reapplication delay, 20 ticks by default, has passed.
            for (class_1293 effect : effects) e.method_37222(new class_1293(effect), owner);
            radius += radiusOnUse;
            if (radius < 0.5F) {
                method_31472();
                return;
            }
        }
    }
}
