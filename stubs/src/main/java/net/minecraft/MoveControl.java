// Stand-in for Minecraft's MoveControl: turns a mob toward the spot it was told to walk to and
// sets its forward speed.
package net.minecraft;

public class MoveControl {
    protected final class_1308 entity;
    protected double targetX, targetY, targetZ, speed;
    protected boolean moving;

    public MoveControl(class_1308 entity) { this.entity = entity; }

    public void method_6239(double x, double y, double z, double speed) {
        targetX = x;
        targetY = y;
        targetZ = z;
        this.speed = speed;
        moving = true;
    }

    public boolean isMoving() { return moving; }

    public double getTargetX() { return targetX; }
    public double getTargetY() { return targetY; }
    public double getTargetZ() { return targetZ; }

    public void tick() {
        if (!moving) {
            entity.field_6250 = 0;
            return;
        }
        moving = false;
        double dx = targetX - entity.method_23317(), dz = targetZ - entity.method_23321();
        if (dx * dx + dz * dz < 2.5E-7) {
            entity.field_6250 = 0;
            return;
        }
        // The stub turns the mob straight at the target in one tick; Minecraft's MoveControl turns
        // it by at most 90 degrees per tick.
        entity.method_36456((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        entity.method_6125((float) (speed * entity.getMovementSpeedAttribute()));
        entity.field_6250 = 1.0F;
        if (targetY > entity.method_23318() + 0.5 && entity.method_24828()) entity.jump();
    }
}
