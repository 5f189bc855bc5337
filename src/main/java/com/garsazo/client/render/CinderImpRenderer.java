/*
 * Renders the Cinder Imp with the vanilla biped model shrunk evenly, one imp texture and a glowing
 * eyes overlay.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.CinderImpEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/** The Cinder Imp renderer: vanilla biped armature with the imp's smaller scale + eyes glow. */
public final class CinderImpRenderer extends class_909<CinderImpEntity, class_572<CinderImpEntity>> {

    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/cinder_imp.png");
    private static final class_2960 EYES = GarsaZo.id("textures/entity/cinder_imp_eyes.png");

    @SuppressWarnings("unchecked")
    public CinderImpRenderer(class_5617.class_5618 context) {
        // The 0.3 shadow radius is small to match; the three 0.55 factors draw the biped at just
        // over half size on x, y and z.
        super(context,
                new class_572<>(context.method_32167(class_5602.field_27638)),
                0.3F, 0.55F, 0.55F, 0.55F);
        this.method_4046(new EVEyesLayer<>(this, EYES));
    }

    /**
     * Same texture for every imp; the glowing eyes come from the separate layer.
     */
    @Override
    public class_2960 method_3931(CinderImpEntity entity) {
        return TEXTURE;
    }
}
