/*
 * Renders the Rust Automaton as a vanilla biped model enlarged evenly, with one rust texture and
 * no extra layers.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.RustAutomatonEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/** The Rust Automaton renderer: vanilla biped armature + the rust texture. */
public final class RustAutomatonRenderer extends class_909<RustAutomatonEntity, class_572<RustAutomatonEntity>> {

    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/rust_automaton.png");

    @SuppressWarnings("unchecked")
    public RustAutomatonRenderer(class_5617.class_5618 context) {
        // 0.75 is the shadow radius; the three 1.25 factors draw the biped a quarter larger on
        // every axis.
        super(context, new class_572<>(context.method_32167(class_5602.field_27638)),
                0.75F, 1.25F, 1.25F, 1.25F);
    }

    @Override
    public class_2960 method_3931(RustAutomatonEntity entity) {
        // Shared by every automaton.
        return TEXTURE;
    }
}
