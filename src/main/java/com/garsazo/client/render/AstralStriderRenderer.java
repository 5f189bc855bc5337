/*
 * Renders the Astral Strider as a vanilla biped model stretched per axis, skinned with one fixed
 * texture and topped with a glowing eyes pass.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.AstralStriderEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/** The Astral Strider renderer: vanilla biped armature + the strider texture + eyes glow. */
public final class AstralStriderRenderer extends class_909<AstralStriderEntity, class_572<AstralStriderEntity>> {

    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/astral_strider.png");
    private static final class_2960 EYES = GarsaZo.id("textures/entity/astral_strider_eyes.png");

    @SuppressWarnings("unchecked")
    public AstralStriderRenderer(class_5617.class_5618 context) {
        // 0.5 is the shadow radius; the next three factors scale x, y and z, so the strider is
        // drawn tall and narrow, 1.15 high against 0.95 wide and deep.
        super(context,
                new class_572<>(context.method_32167(class_5602.field_27638)),
                0.5F, 0.95F, 1.15F, 0.95F);
        // The eyes pass redraws the same stretched model, so the glow lines up with the scaled
        // body.
        this.method_4046(new EVEyesLayer<>(this, EYES));
    }

    @Override
    public class_2960 method_3931(AstralStriderEntity entity) {
        return TEXTURE;
    }
}
