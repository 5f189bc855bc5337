/*
 * Draws the Chasm Colossus boss as a vanilla biped model blown up evenly, with one body texture
 * and a full-bright eyes overlay.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.ChasmColossusBossEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/** The Chasm Colossus renderer: a scaled-up vanilla biped armature + texture + eyes glow. */
public final class ChasmColossusRenderer extends class_909<ChasmColossusBossEntity, class_572<ChasmColossusBossEntity>> {

    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/chasm_colossus.png");
    private static final class_2960 EYES = GarsaZo.id("textures/entity/chasm_colossus_eyes.png");

    @SuppressWarnings("unchecked")
    public ChasmColossusRenderer(class_5617.class_5618 context) {
        // The shadow radius 1.5 comes first, then x, y and z all scale by 2.8, so a standard biped
        // is drawn 2.8 times its normal size on every axis without distortion.
        super(context, new class_572<>(context.method_32167(class_5602.field_27638)),
                1.5F, 2.8F, 2.8F, 2.8F);
        this.method_4046(new EVEyesLayer<>(this, EYES));
    }

    @Override
    public class_2960 method_3931(ChasmColossusBossEntity entity) {
        return TEXTURE;
    }
}
