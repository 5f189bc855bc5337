/*
 * Draws the Ash Phantom with a stock model baked from a vanilla model layer, one fixed body
 * texture shared by every instance, and a full-bright eyes overlay stacked on top.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.AshPhantomEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_566;
import net.minecraft.class_927;

/** The Ash Phantom renderer: a vanilla model + the ash texture + the eyes glow layer. */
public final class AshPhantomRenderer extends class_927<AshPhantomEntity, class_566<AshPhantomEntity>> {

    /**
     * Returned for every phantom, so unlike the drake there is no per-entity texture variant.
     */
    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/ash_phantom.png");
    private static final class_2960 EYES = GarsaZo.id("textures/entity/ash_phantom_eyes.png");

    @SuppressWarnings("unchecked")
    public AshPhantomRenderer(class_5617.class_5618 context) {
        super(context, new class_566<>(context.method_32167(class_5602.field_27560)), 0.45F);
        // The overlay redraws this renderer's own model, so the eyes texture has to follow the
        // body texture's UV layout.
        this.method_4046(new EVEyesLayer<>(this, EYES));
    }

    @Override
    public class_2960 method_3931(AshPhantomEntity entity) {
        return TEXTURE;
    }
}
