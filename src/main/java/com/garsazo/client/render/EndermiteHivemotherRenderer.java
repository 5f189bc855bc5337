/*
 * Draws the Endermite Hivemother boss with the vanilla bug model and one texture, enlarged in the
 * scale hook rather than through constructor arguments.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.EndermiteHivemotherEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_604;
import net.minecraft.class_927;

/** The Endermite Hivemother renderer: a vanilla bug model reskinned, scaled up for the boss. */
public final class EndermiteHivemotherRenderer extends class_927<EndermiteHivemotherEntity, class_604<EndermiteHivemotherEntity>> {

    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/endermite_hivemother.png");

    @SuppressWarnings("unchecked")
    public EndermiteHivemotherRenderer(class_5617.class_5618 context) {
        // Only the 0.55 shadow radius is set here; the body's size comes from the scale hook
        // below.
        super(context, new class_604<>(context.method_32167(class_5602.field_27598)), 0.55F);
    }

    @Override
    public class_2960 method_3931(EndermiteHivemotherEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void method_4042(EndermiteHivemotherEntity entity, class_4587 matrices, float amount) {
        // Scales the pose stack by 2.3 on every axis on each render, ignoring the amount argument
        // and any baby state, so unlike the drake the size never changes.
        matrices.method_22905(2.3F, 2.3F, 2.3F);
    }
}
