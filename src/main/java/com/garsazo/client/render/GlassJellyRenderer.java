package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.GlassJellyEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_927;

/**
 * The Glass Jelly renderer: a vanilla biped model drawn through a translucent render layer,
 * with the glass texture + the eyes glow layer.
 */
public final class GlassJellyRenderer extends class_927<GlassJellyEntity, class_572<GlassJellyEntity>> {

    private static final class_2960 TEXTURE =
            GarsaZo.id("textures/entity/glass_jelly.png");
    private static final class_2960 EYES =
            GarsaZo.id("textures/entity/glass_jelly_eyes.png");

    @SuppressWarnings("unchecked")
    public GlassJellyRenderer(class_5617.class_5618 context) {
        // The second argument makes the model draw through the translucent entity layer, so alpha
        // in the glass texture blends instead of being cut out.
        super(context, new class_572<>(context.method_32167(class_5602.field_27638),
                class_1921::method_23580), 0.45F);
        // The eyes layer uses its own render layer, so its glow does not depend on the body's
        // translucency.
        this.method_4046(new EVEyesLayer<>(this, EYES));
    }

    @Override
    public class_2960 method_3931(GlassJellyEntity entity) {
        return TEXTURE;
    }
}
