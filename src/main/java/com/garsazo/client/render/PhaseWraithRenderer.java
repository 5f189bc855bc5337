/*
 * Draws the Phase Wraith as a vanilla biped model whose parts render through a translucent layer,
 * with a single wraith texture and no glow overlay.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.PhaseWraithEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/**
 * The Phase Wraith renderer: a translucent biped model in the ghostly texture.
 */
public final class PhaseWraithRenderer
        extends class_909<PhaseWraithEntity, class_572<PhaseWraithEntity>> {

    private static final class_2960 TEXTURE =
            GarsaZo.id("textures/entity/phase_wraith.png");

    @SuppressWarnings("unchecked")
    public PhaseWraithRenderer(class_5617.class_5618 context) {
        // The method reference is the model's render-layer factory, so the texture it receives
        // becomes a translucent layer; 0.5 is the shadow radius, and with no scale factors the
        // biped keeps its normal size.
        super(context, new class_572<>(
                context.method_32167(class_5602.field_27638),
                class_1921::method_23580), 0.5F);
    }

    @Override
    public class_2960 method_3931(PhaseWraithEntity entity) {
        return TEXTURE;
    }
}
