// Stand-in for Minecraft's EntityNavigation: walks a mob straight toward a spot (no path finding).
package net.minecraft;

public class EntityNavigation {
    private final class_1308 entity;
    private class_243 target;
    private class_1297 following;
    private double speed;

    public EntityNavigation(class_1308 entity) { this.entity = entity; }

    /**
     * Always reports success here; Minecraft's navigation returns false when it finds no path.
     */
    public boolean startMovingTo(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.following = null;
        this.speed = speed;
        return true;
    }

    public boolean startMovingTo(class_1297 e, double speed) {
        this.following = e;
        this.target = e.method_19538();
        this.speed = speed;
        return true;
    }

    public boolean isIdle() { return target == null; }

    public void stop() {
        target = null;
        following = null;
    }

    public void tick() {
        if (target == null) return;
        if (following != null) target = following.method_19538();
        double dx = target.field_1352 - entity.method_23317(), dz = target.field_1350 - entity.method_23321();
        if (dx * dx + dz * dz < 0.25 && (following == null || Math.abs(target.field_1351 - entity.method_23318()) < 1.5)) {
            stop();
            return;
        }
        entity.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, speed);
    }
}
