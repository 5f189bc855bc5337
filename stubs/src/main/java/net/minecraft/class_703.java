// Stand-in for Minecraft's Particle: a short-lived client-side speck with a position, velocity,
// gravity, colour and age; it moves each tick and dies at its max age (the stand-in draws nothing).
package net.minecraft;

public abstract class class_703 {
    protected final class_638 world;
    protected double x, y, z;
    protected double field_3852, field_3869, field_3850;
    protected int field_3866;
    protected int field_3847 = 20;
    protected float field_3844;
    protected float field_3861 = 1.0F, field_3842 = 1.0F, field_3859 = 1.0F, field_3841 = 1.0F;
    protected boolean field_3862 = true;
    protected final class_5819 field_3840 = class_5819.create(System.nanoTime());
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    /** Ages the particle; until it dies, gravity pulls it, it moves by its velocity and slows a little. */
    public void method_3070() {
        if (field_3866++ >= field_3847) {
            markDead();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        x += field_3852;
        y += field_3869;
        z += field_3850;
        field_3852 *= 0.98;
        field_3869 *= 0.98;
        field_3850 *= 0.98;
    }

    public abstract class_3999 method_18122();

    /** The packed light at the particle's block. */
    public int method_3068(float tickDelta) {
        int light = world.method_22339(class_2338.method_49637(x, y, z));
        return light << 20 | light << 4;
    }

    public void markDead() { dead = true; }

    public boolean isAlive() { return !dead; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public int getAge() { return field_3866; }
    public int getMaxAge() { return field_3847; }
    public float getRed() { return field_3861; }
    public float getGreen() { return field_3842; }
    public float getBlue() { return field_3859; }
    public float getAlpha() { return field_3841; }
}
