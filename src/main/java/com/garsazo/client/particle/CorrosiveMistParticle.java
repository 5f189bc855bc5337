/*
 * A mist particle whose motion and fading come from EVSpriteParticle, configured here with fixed
 * arguments and a random field_17867. method_3070 runs the base update first and then scales
 * field_3841 down. The nested Provider keeps the sprite set it was given and passes it to every
 * particle it creates, ignoring the type argument.
 */
package com.garsazo.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/** Acid mist that lingers before it dissipates. */
public final class CorrosiveMistParticle extends EVSpriteParticle {

    private CorrosiveMistParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, class_4002 sprites) {
        // The integer argument is 50 plus a random method_43048(30) draw, so particles from one
        // burst end at different times.
        super(level, x, y, z, xd, yd, zd, sprites, 0.83F, 0.53F, 0.18F, 0.004F, 50 + level.method_8409().method_43048(30), true, 0.15F, 0.15F);
        this.field_3841 = 0.35F;
        // field_17867 starts at 0.28 plus a random fraction of 0.22.
        this.field_17867 = 0.28F + level.method_8409().method_43057() * 0.22F;
    }

    @Override
    public void method_3070() {
        // The base fade sets alpha each tick; the mist keeps 0.35 of it.
        super.method_3070();
        this.field_3841 *= 0.35F;
    }

    public static final class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double xd, double yd, double zd) {
            return new CorrosiveMistParticle(level, x, y, z, xd, yd, zd, this.sprites);
        }
    }
}
