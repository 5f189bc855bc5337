// Stand-in for Minecraft's PersistentProjectileEntity: an arrow-like projectile that hurts what it
// hits by its speed times its damage, then is gone; stuck in a block it stops.
package net.minecraft;

public abstract class class_1665 extends ProjectileEntity {
    public class_1666 field_7572 = class_1666.DISALLOWED;
    private double damage = 2.0;
    private boolean critical;
    private boolean inGround;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    public void method_7438(double damage) { this.damage = damage; }
    public double getDamage() { return damage; }
    public void method_7439(boolean critical) { this.critical = critical; }
    public boolean isCritical() { return critical; }

    protected abstract class_1799 method_7445();

    @Override protected float getGravity() { return 0.05F; }

    @Override protected void tickPhysics() {
        if (!inGround) super.tickPhysics();
    }

    @Override protected void method_7454(class_3966 hit) {
        int amount = (int) Math.ceil(Math.max(method_18798().method_1033() * damage, 0.0));
        // A critical hit adds the full amount / 2 + 1 here, while the real class adds a random
        // bonus from zero up to that much.
        if (critical) amount += amount / 2 + 1;
        class_1297 owner = method_24921();
        if (hit.method_17782().method_5643(method_48923().arrow(this, owner == null ? this : owner), amount)) method_31472();
        else method_18799(method_18798().method_1021(-0.1));
    }

    @Override protected void method_24920(class_3965 hit) {
        inGround = true;
        method_18799(class_243.field_1353);
    }

    /** Stand-in for PersistentProjectileEntity.PickupPermission. */
    public enum class_1666 { DISALLOWED, ALLOWED, field_7594 }
}
