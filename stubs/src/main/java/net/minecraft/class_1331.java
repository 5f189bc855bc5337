// Stand-in for Minecraft's FlightMoveControl: flies straight toward the target spot, up and down too.
package net.minecraft;

public class class_1331 extends MoveControl {
    private final boolean noGravity;

    /**
     * maxPitchChange is ignored and pitch is never set, unlike Minecraft, which turns the pitch
     * toward the target within that limit.
     */
    public class_1331(class_1308 entity, int maxPitchChange, boolean noGravity) {
        super(entity);
        this.noGravity = noGravity;
    }

    @Override public void tick() {
        if (!moving) {
            entity.upwardSpeed = 0;
            entity.field_6250 = 0;
            if (noGravity) entity.method_5875(true);
            return;
        }
        moving = false;
        entity.method_5875(true);
        double dx = targetX - entity.method_23317(), dy = targetY - entity.method_23318(), dz = targetZ - entity.method_23321();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist < 1.0E-5) {
            entity.upwardSpeed = 0;
            entity.field_6250 = 0;
            return;
        }
        double flying = entity.method_5996(class_5134.field_23720) != null ? entity.method_26825(class_5134.field_23720) : entity.getMovementSpeedAttribute();
        entity.method_36456((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        entity.method_6125((float) (speed * flying));
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        entity.field_6250 = (float) (horizontal / dist);
        entity.upwardSpeed = (float) (dy / dist);
    }
}
