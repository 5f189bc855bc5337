/*
 * A particle that adds no behaviour of its own; everything comes from the EVSpriteParticle
 * arguments. Provider builds one per request using its stored sprites.
 */
package com.garsazo.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/** Brief luminous flake that hangs in the air before fading. */
public final class ShimmerGlintParticle extends EVSpriteParticle {

    private ShimmerGlintParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, class_4002 sprites) {
        // This particle passes 0.0 in the fourth float slot, where each of the other particles
        // passes a nonzero value. Its last two arguments (0.03) are also the smallest of the four
        // particles.
        super(level, x, y, z, xd, yd, zd, sprites, 0.65F, 0.87F, 1.0F, 0.0F, 40 + level.method_8409().method_43048(30), true, 0.03F, 0.03F);
    }

    public static final class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double xd, double yd, double zd) {
            return new ShimmerGlintParticle(level, x, y, z, xd, yd, zd, this.sprites);
        }
    }
}
