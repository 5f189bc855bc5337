/*
 * Renders the Cinder Golem by reusing the vanilla biped model and layer, uniformly enlarged, with
 * a fixed cinder texture and an eyes glow pass added once at construction.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.CinderGolemEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/** The Cinder Golem renderer: vanilla biped armature reskinned with the cinder texture + eyes glow. */
public final class CinderGolemRenderer extends class_909<CinderGolemEntity, class_572<CinderGolemEntity>> {

    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/cinder_golem.png");
    private static final class_2960 EYES = GarsaZo.id("textures/entity/cinder_golem_eyes.png");

    @SuppressWarnings("unchecked")
    public CinderGolemRenderer(class_5617.class_5618 context) {
        // 0.8 sets the shadow radius; the equal 1.35 factors keep the biped's proportions while
        // drawing it 35% larger.
        super(context,
                new class_572<>(context.method_32167(class_5602.field_27638)),
                0.8F, 1.35F, 1.35F, 1.35F);
        // One layer instance serves every golem this renderer draws.
        this.method_4046(new EVEyesLayer<>(this, EYES));
    }

    @Override
    public class_2960 method_3931(CinderGolemEntity entity) {
        return TEXTURE;
    }
}
