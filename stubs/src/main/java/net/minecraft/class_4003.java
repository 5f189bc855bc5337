// Stand-in for Minecraft's SpriteBillboardParticle: a billboard particle showing a sprite.
package net.minecraft;

public abstract class class_4003 extends BillboardParticle {
    protected Sprite sprite;

    protected class_4003(class_638 world, double x, double y, double z) { super(world, x, y, z); }

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void setSprite(Sprite sprite) { this.sprite = sprite; }

    /** Shows the sprite for the particle's age, while it lives. */
    public void method_18142(class_4002 provider) {
        if (isAlive()) setSprite(provider.getSprite(field_3866, field_3847));
    }

    public Sprite getSprite() { return sprite; }
}
