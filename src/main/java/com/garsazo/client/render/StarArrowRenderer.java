/*
 * Draws star arrow entities through the superclass, which only needs this class to supply a fixed
 * texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.projectile.StarArrowEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;

public final class StarArrowRenderer extends class_876<StarArrowEntity> {
	/**
	 * Public, so code outside this renderer can read the same texture.
	 */
	public static final class_2960 TEXTURE = GarsaZo.id("textures/entity/star_arrow.png");

	public StarArrowRenderer(class_5617.class_5618 context) {
		super(context);
	}

	@Override
	public class_2960 method_3931(StarArrowEntity entity) {
		return TEXTURE;
	}
}
