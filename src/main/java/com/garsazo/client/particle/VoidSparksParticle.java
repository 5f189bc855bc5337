/*
 * A spark particle defined only by its EVSpriteParticle arguments, with no per-tick override.
 * Provider builds one per request using the sprite set it was given.
 */
package com.garsazo.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/** Quick, short-lived purple sparks. */
public final class VoidSparksParticle extends EVSpriteParticle {

    private VoidSparksParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, class_4002 sprites) {
        // Its integer argument is 24 plus a method_43048(18) draw, the shortest of the four
        // particles. Its fourth float, -0.012, is negative like steam's -0.02.
        super(level, x, y, z, xd, yd, zd, sprites, 0.62F, 0.35F, 1.0F, -0.012F, 24 + level.method_8409().method_43048(18), true, 0.05F, 0.05F);
    }

    public static final class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double xd, double yd, double zd) {
            return new VoidSparksParticle(level, x, y, z, xd, yd, zd, this.sprites);
        }
    }
}
