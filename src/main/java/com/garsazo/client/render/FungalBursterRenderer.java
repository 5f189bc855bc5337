/*
 * Renders the Fungal Burster as a vanilla biped model, broadened but not raised, with a burster
 * texture and a full-bright eyes overlay.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.FungalBursterEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/** The Fungal Burster renderer: vanilla biped armature + the burster texture + eyes glow. */
public final class FungalBursterRenderer extends class_909<FungalBursterEntity, class_572<FungalBursterEntity>> {

    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/fungal_burster.png");
    private static final class_2960 EYES = GarsaZo.id("textures/entity/fungal_burster_eyes.png");

    @SuppressWarnings("unchecked")
    public FungalBursterRenderer(class_5617.class_5618 context) {
        // After the 0.55 shadow radius, width and depth scale by 1.15 while height stays at 1.0,
        // so the body spreads sideways and keeps its standard height.
        super(context,
                new class_572<>(context.method_32167(class_5602.field_27638)),
                0.55F, 1.15F, 1.0F, 1.15F);
        this.method_4046(new EVEyesLayer<>(this, EYES));
    }

    /**
     * Every burster gets the same texture.
     */
    @Override
    public class_2960 method_3931(FungalBursterEntity entity) {
        return TEXTURE;
    }
}
