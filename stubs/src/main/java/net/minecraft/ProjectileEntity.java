// Stand-in for Minecraft's ProjectileEntity: flies by its velocity (with the gravity and drag its
// kind gives it) and collides with the first entity or solid block on its path.
package net.minecraft;

import java.util.UUID;

public abstract class ProjectileEntity extends class_1297 {
    private UUID ownerUuid;
    private class_1297 owner;

    protected ProjectileEntity(class_1299<? extends ProjectileEntity> type, class_1937 world) { super(type, world); }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    public class_1297 method_24921() {
        if (owner == null && ownerUuid != null && method_37908() instanceof class_3218 w) owner = w.method_14190(ownerUuid);
        return owner;
    }

    /** Sets the velocity along a direction, at a speed. */
    public void setVelocity(double x, double y, double z, float speed, float divergence) {
        // Divergence is ignored here, so shots fly exactly along the direction; Minecraft's
        // ProjectileEntity adds a random spread scaled by it.
        method_18799(new class_243(x, y, z).method_1029().method_1021(speed));
    }

    /** Sets the velocity along the shooter's pitch and yaw, plus the shooter's own motion. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), yw = Math.toRadians(yaw), r = Math.toRadians(roll);
        setVelocity(-Math.sin(yw) * Math.cos(p), -Math.sin(p + r), Math.cos(yw) * Math.cos(p), speed, divergence);
        class_243 sv = shooter.method_18798();
        method_18799(method_18798().method_1031(sv.field_1352, shooter.method_24828() ? 0 : sv.field_1351, sv.field_1350));
    }

    protected float getGravity() { return 0.03F; }

    protected float getDrag() { return 0.99F; }

    protected boolean canHit(class_1297 e) {
        return e != this && e.method_5863() && !e.method_7325() && (e != method_24921() || field_6012 > 5);
    }

    /** Moves along the velocity; the first entity or solid block on the way is hit. */
    @Override protected void tickPhysics() {
        class_243 from = method_19538(), v = method_18798();
        class_239 hit = null;
        double len = v.method_1033();
        // The path is checked at sample points every quarter block or less, rather than ray cast
        // as in Minecraft, so a speed of 1 gives 4 checks.
        int steps = Math.max(1, (int) Math.ceil(len / 0.25));
        search:
        for (int i = 1; i <= steps; i++) {
            class_243 p = from.method_1019(v.method_1021((double) i / steps));
            for (class_1297 e : method_37908().method_8335(this, method_5829().method_1009(Math.abs(v.field_1352) + 1, Math.abs(v.field_1351) + 1, Math.abs(v.field_1350) + 1))) {
                if (canHit(e) && e.method_5829().method_1014(0.3).contains(p)) {
                    hit = new class_3966(e, p);
                    break search;
                }
            }
            class_2338 bp = class_2338.method_49638(p);
            if (method_37908().method_8320(bp).hasCollision()) {
                // The hit side is always one fixed direction here, while Minecraft reports the
                // face actually struck.
                hit = new class_3965(p, class_2350.field_11036, bp, false);
                break;
            }
        }
        method_33574(hit != null ? hit.method_17784() : from.method_1019(v));
        if (hit != null && !isRemoved()) method_7488(hit);
        if (isRemoved()) return;
        class_243 nv = method_18798().method_1021(getDrag());
        if (!hasNoGravity()) nv = nv.method_1031(0, -getGravity(), 0);
        method_18799(nv);
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 e) method_7454(e);
        else if (hit instanceof class_3965 b) method_24920(b);
    }

    protected void method_7454(class_3966 hit) {}

    protected void method_24920(class_3965 hit) {}

    @Override protected void method_5652(class_2487 nbt) {
        if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid);
    }

    @Override protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) ownerUuid = nbt.method_25926("Owner");
    }
}
