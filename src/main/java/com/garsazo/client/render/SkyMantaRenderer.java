/*
 * Renders the sky manta with the mod's SkyMantaModel, baked from the SKY_MANTA layer, and a single
 * texture. The scale hook enlarges the model each time it is drawn.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.client.ModModelLayers;
import com.garsazo.client.model.SkyMantaModel;
import com.garsazo.entity.SkyMantaEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class SkyMantaRenderer extends class_927<SkyMantaEntity, SkyMantaModel> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/sky_manta.png");

	public SkyMantaRenderer(class_5617.class_5618 context) {
		// 0.80F is the shadow radius; the scale override below does not change it.
		super(context, new SkyMantaModel(context.method_32167(ModModelLayers.SKY_MANTA)), 0.80F);
	}

	@Override
	public class_2960 method_3931(SkyMantaEntity entity) {
		return TEXTURE;
	}

	@Override
	protected void method_4042(SkyMantaEntity entity, class_4587 matrices, float amount) {
		matrices.method_22905(1.35F, 1.35F, 1.35F);
	}
}
