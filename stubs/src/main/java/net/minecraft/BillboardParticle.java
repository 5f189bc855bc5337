// Stand-in for Minecraft's BillboardParticle: a particle drawn as a square of a size facing the camera.
package net.minecraft;

public abstract class BillboardParticle extends class_703 {
    protected float field_17867 = 0.2F;

    protected BillboardParticle(class_638 world, double x, double y, double z) { super(world, x, y, z); }

    protected BillboardParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public float getScale() { return field_17867; }
}
