/*
 * Draws the Corroded Leech with a vanilla bug model built from a vanilla model layer and one fixed
 * texture, with no scale override and no feature layers.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.CorrodedLeechEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_604;
import net.minecraft.class_927;

/** The Corroded Leech renderer: a vanilla bug model + texture. */
public final class CorrodedLeechRenderer extends class_927<CorrodedLeechEntity, class_604<CorrodedLeechEntity>> {

    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/corroded_leech.png");

    @SuppressWarnings("unchecked")
    public CorrodedLeechRenderer(class_5617.class_5618 context) {
        // 0.25 is the shadow radius; nothing is layered on afterwards, so the leech has no glowing
        // eyes.
        super(context, new class_604<>(context.method_32167(class_5602.field_27598)), 0.25F);
    }

    @Override
    public class_2960 method_3931(CorrodedLeechEntity entity) {
        return TEXTURE;
    }
}
