/*
 * A steam particle configured through EVSpriteParticle. It adds a random starting field_17867 and
 * grows it a little after every base update. Provider builds one per request using its stored
 * sprites.
 */
package com.garsazo.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/** Billowing steam that rises and grows as it ages. */
public final class SteamCloudParticle extends EVSpriteParticle {

    private SteamCloudParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, class_4002 sprites) {
        super(level, x, y, z, xd, yd, zd, sprites, 0.93F, 0.90F, 0.86F, -0.02F, 30 + level.method_8409().method_43048(20), true, 0.2F, 0.2F);
        this.field_17867 = 0.3F + level.method_8409().method_43057() * 0.25F;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // The growth compounds. After 30 ticks the size is 1.02^30 ≈ 1.81 times the start, so 0.3
        // becomes about 0.54.
        this.field_17867 *= 1.02F;
    }

    public static final class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double xd, double yd, double zd) {
            return new SteamCloudParticle(level, x, y, z, xd, yd, zd, this.sprites);
        }
    }
}
