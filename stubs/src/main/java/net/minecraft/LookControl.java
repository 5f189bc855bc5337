// Stand-in for Minecraft's LookControl: turns a mob's head toward something.
package net.minecraft;

public class LookControl {
    private final class_1308 entity;
    private class_243 lookAt;

    public LookControl(class_1308 entity) { this.entity = entity; }

    /**
     * Turn limits ignored here; Minecraft turns the head by at most these.
     */
    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) { lookAt = target.method_33571(); }

    public class_243 getLookAt() { return lookAt; }

    public void tick() {
        if (lookAt == null) return;
        double dx = lookAt.field_1352 - entity.method_23317(), dz = lookAt.field_1350 - entity.method_23321();
        entity.field_6241 = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        lookAt = null;
    }
}
