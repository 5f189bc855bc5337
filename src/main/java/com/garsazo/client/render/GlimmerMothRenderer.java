/*
 * Skins the vanilla bat entity and bat model with a moth texture, so bats drawn by this renderer
 * appear as glimmer moths.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;

import net.minecraft.class_1420;
import net.minecraft.class_2960;
import net.minecraft.class_553;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/** Glimmer moth retexture for the vanilla bat model. */
public final class GlimmerMothRenderer extends class_927<class_1420, class_553> {

    private static final class_2960 TEXTURE =
            GarsaZo.id("textures/entity/glimmer_moth.png");

    public GlimmerMothRenderer(class_5617.class_5618 context) {
        // The 0.1 shadow radius keeps the shadow tiny under the small flier.
        super(context, new class_553(context.method_32167(class_5602.field_27679)), 0.1F);
    }

    @Override
    public class_2960 method_3931(class_1420 entity) {
        return TEXTURE;
    }
}
