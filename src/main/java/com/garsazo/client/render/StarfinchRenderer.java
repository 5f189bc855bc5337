/*
 * Renders the vanilla entity type class_1453 with a class_584 model from a vanilla layer, but with
 * the mod's starfinch texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;

import net.minecraft.class_1453;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_584;
import net.minecraft.class_927;

public final class StarfinchRenderer extends class_927<class_1453, class_584> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/starfinch.png");

	public StarfinchRenderer(class_5617.class_5618 context) {
		// 0.30F is the shadow radius.
		super(context, new class_584(context.method_32167(class_5602.field_27619)), 0.30F);
	}

	@Override
	public class_2960 method_3931(class_1453 entity) {
		return TEXTURE;
	}
}
