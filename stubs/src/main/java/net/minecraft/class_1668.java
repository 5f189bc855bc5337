// Stand-in for Minecraft's ExplosiveProjectileEntity: flies straight without gravity or drag.
package net.minecraft;

public abstract class class_1668 extends ProjectileEntity {
    protected class_1668(class_1299<? extends class_1668> type, class_1937 world) { super(type, world); }

    /**
     * A drag of 1.0 keeps the speed unchanged each tick, unlike the real class's 0.95.
     */
    @Override protected float getDrag() { return 1.0F; }

    protected class_2394 method_7467() { return class_2398.SMOKE; }

    public boolean method_7468() { return true; }

    @Override protected void tickPhysics() {
        super.tickPhysics();
        if (!isRemoved()) method_37908().method_8406(method_7467(), method_23317(), method_23318(), method_23321(), 0, 0, 0);
    }
}
