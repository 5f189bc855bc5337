/*
 * Base class for tinted sprite particles. The constructor fixes colour, gravity, lifetime, size
 * and a jittered velocity. method_3070 recomputes alpha from age each tick and passes the sprite
 * set to method_18142 again. The additive flag picks the render type and whether light is forced
 * to the full-bright value.
 */
package com.garsazo.client.particle;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;

/**
 * Base sprite particle: fixed tint, gravity, sprite animated over the lifetime,
 * quick fade-in then fade-out, and translucent or additive full-bright
 * rendering. Subclasses choose sprites + motion.
 */
public abstract class EVSpriteParticle extends class_4003 {
    protected final class_4002 sprites;
    private final boolean additive;
    private final float driftX;
    private final float driftZ;

    protected EVSpriteParticle(class_638 level, double x, double y, double z,
                               double xd, double yd, double zd, class_4002 sprites, float red, float green,
                               float blue, float gravity, int lifetime, boolean additive, float driftX, float driftZ) {
        super(level, x, y, z, xd, yd, zd);
        this.sprites = sprites;
        this.additive = additive;
        this.driftX = driftX;
        this.driftZ = driftZ;
        this.method_18142(sprites);
        this.field_3861 = red;
        this.field_3842 = green;
        this.field_3859 = blue;
        this.field_3844 = gravity;
        this.field_3847 = lifetime;
        // Horizontal speed keeps 80% of the given value plus a centred random offset scaled by
        // driftX or driftZ. With drift 0, an xd of 0.1 becomes 0.08; yd is kept as given.
        this.field_3852 = xd * 0.8 + (this.field_3840.method_43058() - 0.5) * driftX;
        this.field_3869 = yd;
        this.field_3850 = zd * 0.8 + (this.field_3840.method_43058() - 0.5) * driftZ;
        // Subtle per-particle size variance.
        this.field_17867 = 0.12F + this.field_3840.method_43057() * 0.12F;
        this.field_3862 = false;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // With lifetime 40, age 3 gives life 0.075 and alpha 0.5. Age 6 gives life 0.15 and alpha
        // 0.85, just below the near-1 value a tick earlier. Age 20 gives 0.5, and age 40 gives 0.
        float life = (float) this.field_3866 / this.field_3847;
        // Quick bloom in, slow fade out.
        if (life < 0.15F) {
            this.field_3841 = life / 0.15F;
        } else {
            this.field_3841 = Math.max(0.0F, 1.0F - life);
        }
        this.method_18142(sprites);
    }

    @Override
    public class_3999 method_18122() {
        return additive ? class_3999.field_17829
                : class_3999.field_17828;
    }

    @Override
    public int method_3068(float partialTick) {
        return additive ? 0xF000F0 : super.method_3068(partialTick);
    }
}
