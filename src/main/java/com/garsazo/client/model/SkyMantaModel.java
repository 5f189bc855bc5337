/*
 * Defines the manta's part tree and drives it from time and the entity's velocity. Every posed
 * part hangs under one empty "manta" part, so moving that part carries the body, wings and tail
 * together. `method_2819` multiplies sine strokes by the `EVAnim.flapBurst` envelope for the wings
 * and tail, then sets the manta part's bob and lean.
 */
package com.garsazo.client.model;

import com.garsazo.client.anim.EVAnim;
import com.garsazo.entity.SkyMantaEntity;

import net.minecraft.class_243;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Geometry and pose for the Sky Manta: a wide, flat planform with long
 * wing tips and a thin tail.
 */
public final class SkyMantaModel extends class_5597<SkyMantaEntity> {

	private final class_630 root;
	private final class_630 manta;
	private final class_630 wingL;
	private final class_630 wingR;
	private final class_630 wingLTip;
	private final class_630 wingRTip;
	private final class_630 tail;
	private final class_630 tailTip;

	/**
	 * The names must match those registered in `createBodyLayer`, with tips and tail tip fetched
	 * through their parents.
	 */
	public SkyMantaModel(class_630 root) {
		this.root = root;
		this.manta = root.method_32086("manta");
		this.wingL = manta.method_32086("wing_left");
		this.wingR = manta.method_32086("wing_right");
		this.wingLTip = wingL.method_32086("wing_left_tip");
		this.wingRTip = wingR.method_32086("wing_right_tip");
		this.tail = manta.method_32086("tail");
		this.tailTip = tail.method_32086("tail_tip");
	}

	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();

		// This part has no boxes and serves only as the shared parent that `method_2819` moves as
		// a whole.
		class_5610 manta = root.method_32117("manta", class_5606.method_32108(),
				class_5603.method_32090(0f, 16f, 0f));

		// The body is not fetched, so it moves only with the manta part.
		manta.method_32117("body", class_5606.method_32108()
				.method_32101(0, 0).method_32097(-6f, -2f, -12f, 12f, 4f, 20f),
				class_5603.method_32090(0f, 0f, -2f));

		class_5610 wingL = manta.method_32117("wing_left", class_5606.method_32108()
				.method_32101(0, 26).method_32097(0f, -0.5f, -5f, 14f, 1f, 10f),
				class_5603.method_32090(5f, 0f, -2f));
		wingL.method_32117("wing_left_tip", class_5606.method_32108()
				.method_32101(0, 40).method_32097(0f, -0.5f, -4f, 12f, 1f, 8f),
				class_5603.method_32090(14f, 0f, 1f));

		class_5610 wingR = manta.method_32117("wing_right", class_5606.method_32108()
				.method_32096().method_32101(0, 26).method_32097(-14f, -0.5f, -5f, 14f, 1f, 10f),
				class_5603.method_32090(-5f, 0f, -2f));
		wingR.method_32117("wing_right_tip", class_5606.method_32108()
				.method_32096().method_32101(0, 40).method_32097(-12f, -0.5f, -4f, 12f, 1f, 8f),
				class_5603.method_32090(-14f, 0f, 1f));

		class_5610 tail = manta.method_32117("tail", class_5606.method_32108()
				.method_32101(36, 40).method_32097(-1f, -1f, 0f, 2f, 2f, 12f),
				class_5603.method_32090(0f, 1f, 6f));
		tail.method_32117("tail_tip", class_5606.method_32108()
				.method_32101(40, 56).method_32097(-2f, 0f, 0f, 4f, 1f, 7f),
				class_5603.method_32090(0f, 0f, 11f));

		return class_5607.method_32110(mesh, 64, 64);
	}

	@Override
	public class_630 method_32008() {
		return root;
	}

	@Override
	public void method_2819(SkyMantaEntity entity, float limbSwing, float limbSwingAmount,
	                        float ageInTicks, float netHeadYaw, float headPitch) {
		// Flap strength swells and fades over a long cycle, alternating
		// bursts of flapping with near-glides.
		final float wingSpeed = 0.115f;
		// Ranges from 0.15 to 1.0 over 170 ticks, so the stroke amplitude varies between 0.093
		// (0.62 × 0.15) and 0.62.
		final float envelope = EVAnim.flapBurst(ageInTicks, 170f);
		// With wingSpeed 0.115 one beat takes about 54.6 ticks.
		final float stroke = EVAnim.pulse(ageInTicks, wingSpeed, 0.0f) * 0.62f * envelope;
		this.wingL.field_3674 = stroke + 0.06f;
		this.wingR.field_3674 = -stroke - 0.06f;

		// Tips follow the beat with a phase lag.
		final float tipFold = EVAnim.pulse(ageInTicks, wingSpeed, -0.95f) * 0.55f * envelope;
		this.wingLTip.field_3674 = tipFold;
		this.wingRTip.field_3674 = -tipFold;

		// Tail sways with the beat, trailing the strokes.
		this.tail.field_3654 = EVAnim.pulse(ageInTicks, 0.1f, -1.7f) * (0.1f + 0.1f * envelope);
		this.tailTip.field_3654 = EVAnim.pulse(ageInTicks, 0.1f, -2.8f) * (0.16f + 0.12f * envelope);

		// A slow drifting bob plus pitch/roll lean from the current velocity.
		this.manta.field_3656 = 16f + EVAnim.pulse(ageInTicks, 0.05f, 0f) * 0.35f;
		class_243 v = entity.method_18798();
		// The `field_1351` velocity component scaled by -0.55 and capped at ±0.35, e.g. 0.4 gives
		// -0.22.
		this.manta.field_3654 = EVAnim.clamp((float) -v.field_1351 * 0.55f, -0.35f, 0.35f);
		float yaw = entity.method_36454() * ((float) Math.PI / 180F);
		// (-cos, -sin) of the yaw is a unit vector, so roll is the velocity's component along it.
		// At yaw 0 the vector is (-1, 0) and roll becomes `-field_1352`.
		double rightX = -Math.cos(yaw), rightZ = -Math.sin(yaw);
		float roll = (float) (v.field_1352 * rightX + v.field_1350 * rightZ);
		// Doubled, then capped, e.g. a component of 0.3 gives 0.6, which is clamped to 0.5.
		this.manta.field_3674 = EVAnim.clamp(roll * 2.0f, -0.5f, 0.5f);
	}
}
