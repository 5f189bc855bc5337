/*
 * Draws the rust bolt through the stock arrow projectile renderer, swapping in its own texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.projectile.RustBoltEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;

/** Renders the rust bolt as an arrow-style projectile with its own texture. */
public final class RustBoltRenderer extends class_876<RustBoltEntity> {

    /**
     * Public and constant; every bolt is drawn with it whatever the entity's state.
     */
    public static final class_2960 TEXTURE =
            GarsaZo.id("textures/entity/rust_bolt.png");

    public RustBoltRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(RustBoltEntity entity) {
        return TEXTURE;
    }
}
