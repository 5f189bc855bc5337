/*
 * Renders the vanilla entity type class_1493 with a class_624 model from a vanilla layer,
 * replacing its texture with the mod's void wolf texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;

import net.minecraft.class_1493;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_624;
import net.minecraft.class_927;

public final class VoidWolfRenderer extends class_927<class_1493, class_624<class_1493>> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_wolf.png");

	public VoidWolfRenderer(class_5617.class_5618 context) {
		// 0.50F is the shadow radius.
		super(context, new class_624<>(context.method_32167(class_5602.field_27636)), 0.50F);
	}

	@Override
	public class_2960 method_3931(class_1493 entity) {
		return TEXTURE;
	}
}
