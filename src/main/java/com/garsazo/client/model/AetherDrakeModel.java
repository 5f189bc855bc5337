/*
 * Defines the drake's part tree and poses it every frame from entity state and time.
 * `createBodyLayer` registers named parts, and the constructor looks up the animated ones by the
 * same names, reaching nested parts through their parents. `method_2819` then writes angle values
 * onto those parts. Each value is assigned outright, except in the sitting block, which runs last
 * and adds to or overwrites earlier results, so it has to stay at the end.
 */
package com.garsazo.client.model;

import com.garsazo.entity.AetherDrakeEntity;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Geometry and pose for the Aether Drake: a four-legged drake with folding
 * membrane wings, horns, a frill and a long segmented tail.
 */
public final class AetherDrakeModel extends class_5597<AetherDrakeEntity> {

	/**
	 * Kept only so `method_32008` can hand back the tree passed in.
	 */
	private final class_630 root;
	private final class_630 body;
	private final class_630 neckOne;
	private final class_630 neckTwo;
	private final class_630 head;
	private final class_630 jaw;
	private final class_630 wingLeft;
	private final class_630 wingRight;
	private final class_630 wingTipLeft;
	private final class_630 wingTipRight;
	private final class_630 legFrontLeft;
	private final class_630 legFrontRight;
	private final class_630 legBackLeft;
	private final class_630 legBackRight;
	private final class_630 tailOne;
	private final class_630 tailTwo;
	private final class_630 tailThree;

	/**
	 * The strings must match those in `createBodyLayer`. `neck_two`, `head`, `jaw`, the wing tips
	 * and the later tail segments are fetched from their parent because they were added under it.
	 * Horns, frills, shins and claws are not fetched, so they only move with their parents.
	 */
	public AetherDrakeModel(class_630 root) {
		this.root = root;

		this.body = root.method_32086("body");
		this.neckOne = root.method_32086("neck_one");
		this.neckTwo = neckOne.method_32086("neck_two");
		this.head = neckTwo.method_32086("head");
		this.jaw = head.method_32086("jaw");

		this.wingLeft = root.method_32086("wing_left");
		this.wingRight = root.method_32086("wing_right");
		this.wingTipLeft = wingLeft.method_32086("wing_tip_left");
		this.wingTipRight = wingRight.method_32086("wing_tip_right");

		this.legFrontLeft = root.method_32086("leg_front_left");
		this.legFrontRight = root.method_32086("leg_front_right");
		this.legBackLeft = root.method_32086("leg_back_left");
		this.legBackRight = root.method_32086("leg_back_right");

		this.tailOne = root.method_32086("tail_one");
		this.tailTwo = tailOne.method_32086("tail_two");
		this.tailThree = tailTwo.method_32086("tail_three");
	}

	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();

		// Barrel torso with a row of dorsal spines.
		root.method_32117("body", class_5606.method_32108()
				.method_32101(0, 0).method_32097(-4f, -3f, -8f, 8f, 6f, 16f)
				.method_32101(0, 0).method_32097(-3f, -5f, -5f, 6f, 2f, 9f)
				.method_32101(58, 42).method_32097(-0.5f, -6.5f, -6f, 1f, 2f, 1f)
				.method_32101(58, 42).method_32097(-0.5f, -6.8f, -3f, 1f, 2f, 1f)
				.method_32101(58, 42).method_32097(-0.5f, -6.5f, 0f, 1f, 2f, 1f)
				.method_32101(58, 42).method_32097(-0.5f, -6.2f, 3f, 1f, 2f, 1f),
				class_5603.method_32090(0f, 15f, 2f));

		// Neck: two segments leading forward from the chest.
		class_5610 neckOne = root.method_32117("neck_one", class_5606.method_32108()
				.method_32101(12, 22).method_32097(-2f, -2f, -6f, 4f, 4f, 6f)
				.method_32101(58, 42).method_32097(-0.5f, -3.5f, -4f, 1f, 2f, 1f),
				class_5603.method_32090(0f, 14f, -5.5f));
		// Nesting `neck_two` under `neck_one`, and `head` under `neck_two`, makes the per-segment
		// angles in `method_2819` stack along the chain.
		class_5610 neckTwo = neckOne.method_32117("neck_two", class_5606.method_32108()
				.method_32101(12, 22).method_32097(-1.5f, -1.5f, -5f, 3f, 3f, 5f)
				.method_32101(58, 42).method_32097(-0.5f, -3f, -3f, 1f, 2f, 1f),
				class_5603.method_32090(0f, -0.3f, -5.5f));

		// Wedge head with horns, frills and a separate jaw.
		class_5610 head = neckTwo.method_32117("head", class_5606.method_32108()
				.method_32101(32, 0).method_32097(-2.5f, -2.5f, -5f, 5f, 4f, 5f)
				.method_32101(38, 6).method_32097(-1.5f, -1.2f, -8f, 3f, 2f, 3f)
				.method_32101(32, 11).method_32097(-1.5f, 1.5f, -4.5f, 3f, 1f, 4f),
				class_5603.method_32090(0f, -0.2f, -4.2f));
		// The horn and frill pairs use the six-argument `method_32091`, with the x offset and the
		// later values negated on the right side (0.12 vs -0.12, -0.35/0.35 swapped) so the pair
		// stays symmetric.
		head.method_32117("horn_left", class_5606.method_32108()
				.method_32101(13, 23).method_32097(-0.5f, -0.5f, 0f, 1f, 1f, 6f),
				class_5603.method_32091(1.6f, 2f, -1f, 0.45f, -0.12f, 0f));
		head.method_32117("horn_right", class_5606.method_32108()
				.method_32101(13, 23).method_32096().method_32097(-0.5f, -0.5f, 0f, 1f, 1f, 6f),
				class_5603.method_32091(-1.6f, 2f, -1f, 0.45f, 0.12f, 0f));
		head.method_32117("frill_left", class_5606.method_32108()
				.method_32101(36, 11).method_32097(0f, -1.5f, 0f, 1f, 3f, 4f),
				class_5603.method_32091(2.5f, 0.6f, -2.2f, 0f, -0.35f, 0.35f));
		head.method_32117("frill_right", class_5606.method_32108()
				.method_32101(36, 11).method_32096().method_32097(-1f, -1.5f, 0f, 1f, 3f, 4f),
				class_5603.method_32091(-2.5f, 0.6f, -2.2f, 0f, 0.35f, -0.35f));
		// The jaw is a child of the head, so it opens relative to wherever the head points.
		head.method_32117("jaw", class_5606.method_32108()
				.method_32101(38, 6).method_32097(-1.5f, 0f, -4f, 3f, 1.5f, 4f),
				class_5603.method_32090(0f, 1.6f, -3.8f));

		// Membrane wings: layered cross-bones for depth, then a trailing
		// tip section that animates independently for flap cadence.
		class_5610 wingLeft = root.method_32117("wing_left", class_5606.method_32108()
				.method_32101(0, 22).method_32097(0f, 0f, -6f, 10f, 1f, 12f)
				.method_32101(16, 0).method_32097(0f, -0.5f, -7f, 2f, 1.5f, 1.5f)
				.method_32101(16, 0).method_32097(4f, -0.5f, -6f, 1f, 1f, 12f)
				.method_32101(16, 0).method_32097(8f, -0.5f, -6f, 1f, 1f, 12f),
				class_5603.method_32090(3.5f, 12.5f, -1f));
		// The tip sits 9.5 out on x, near the outer edge of the 10-wide wing box, so it bends as a
		// separate outer panel.
		wingLeft.method_32117("wing_tip_left", class_5606.method_32108()
				.method_32101(0, 22).method_32097(0f, 0f, -4f, 7f, 1f, 8f),
				class_5603.method_32090(9.5f, 0f, 0f));

		// Mirror of the left wing: every x value is negated and `method_32096` is applied before
		// each box.
		class_5610 wingRight = root.method_32117("wing_right", class_5606.method_32108()
				.method_32101(0, 22).method_32096().method_32097(-10f, 0f, -6f, 10f, 1f, 12f)
				.method_32101(16, 0).method_32096().method_32097(-2f, -0.5f, -7f, 2f, 1.5f, 1.5f)
				.method_32101(16, 0).method_32096().method_32097(-5f, -0.5f, -6f, 1f, 1f, 12f)
				.method_32101(16, 0).method_32096().method_32097(-9f, -0.5f, -6f, 1f, 1f, 12f),
				class_5603.method_32090(-3.5f, 12.5f, -1f));
		wingRight.method_32117("wing_tip_right", class_5606.method_32108()
				.method_32101(0, 22).method_32096().method_32097(-7f, 0f, -4f, 7f, 1f, 8f),
				class_5603.method_32090(-9.5f, 0f, 0f));

		// Left and right legs differ only in the sign of x and the mirror flag; front and back
		// legs differ only in z (-4 vs 8).
		addLeg(root, "leg_front_left", 3f, -4f, false);
		addLeg(root, "leg_front_right", -3f, -4f, true);
		addLeg(root, "leg_back_left", 3f, 8f, false);
		addLeg(root, "leg_back_right", -3f, 8f, true);

		// Three-segment tail ending in a fin.
		class_5610 tailOne = root.method_32117("tail_one", class_5606.method_32108()
				.method_32101(36, 32).method_32097(-1f, -1f, 0f, 2f, 2f, 9f)
				.method_32101(58, 42).method_32097(-0.5f, -2.2f, 2f, 1f, 1.5f, 1f)
				.method_32101(58, 42).method_32097(-0.5f, -2.2f, 5f, 1f, 1.5f, 1f),
				class_5603.method_32090(0f, 15f, 10f));
		class_5610 tailTwo = tailOne.method_32117("tail_two", class_5606.method_32108()
				.method_32101(36, 42).method_32097(-1f, -1f, 0f, 2f, 2f, 8f)
				.method_32101(58, 42).method_32097(-0.5f, -2.2f, 3f, 1f, 1.5f, 1f),
				class_5603.method_32090(0f, 0f, 8.5f));
		tailTwo.method_32117("tail_three", class_5606.method_32108()
				.method_32101(0, 36).method_32097(-0.5f, 0f, 0f, 1f, 1f, 6f)
				.method_32101(0, 44).method_32097(-0.5f, -3f, 2f, 1f, 7f, 5f),
				class_5603.method_32090(0f, 0f, 7.5f));

		return class_5607.method_32110(mesh, 64, 64);
	}

	/**
	 * Builds a thigh, shin and claw chain pivoting at height 15.5. The shin hangs 4.2 below the
	 * thigh pivot and the claw 3.6 below the shin. When mirror is set, `method_32096` is applied
	 * to each builder before its box is added.
	 */
	private static void addLeg(class_5610 root, String name, float x, float z,
	                           boolean mirror) {
		class_5606 thigh = class_5606.method_32108();
		if (mirror) thigh = thigh.method_32096();
		class_5610 leg = root.method_32117(name, thigh
				.method_32101(48, 22).method_32097(-1.5f, -1f, -1.5f, 3f, 6f, 3f),
				class_5603.method_32090(x, 15.5f, z));
		class_5606 shin = class_5606.method_32108();
		if (mirror) shin = shin.method_32096();
		class_5610 lower = leg.method_32117("shin", shin
				.method_32101(56, 22).method_32097(-1f, 0f, -1f, 2f, 4f, 2f),
				class_5603.method_32090(0f, 4.2f, 0f));
		class_5606 claw = class_5606.method_32108();
		if (mirror) claw = claw.method_32096();
		lower.method_32117("claw", claw
				.method_32101(48, 29).method_32097(-1f, 0f, -1.8f, 2f, 1f, 3f),
				class_5603.method_32090(0f, 3.6f, 0.4f));
	}

	@Override
	public class_630 method_32008() {
		return root;
	}

	/**
	 * Runs each frame with fresh inputs; ageInTicks drives every idle cycle, while limbSwing and
	 * limbSwingAmount drive only the grounded stride.
	 */
	@Override
	public void method_2819(AetherDrakeEntity entity, float limbSwing, float limbSwingAmount,
	                        float ageInTicks, float netHeadYaw, float headPitch) {
		// True when `method_24828` returns false or `method_5782` returns true; it selects the
		// flap and tucked-leg branches below.
		boolean airborne = !entity.method_24828() || entity.method_5782();

		// Breathing on the torso and neck, head following the look direction.
		// Degrees to radians. Look yaw is split 0.3, 0.3 and 0.5 across neckOne, neckTwo and head,
		// 1.1 times in total. Pitch is split -0.15, -0.2 and 0.45, a net 0.1, so the neck bends
		// against the head.
		float yaw = netHeadYaw * ((float) Math.PI / 180F);
		float pitch = headPitch * ((float) Math.PI / 180F);

		// Breathing cycle of about 78.5 ticks (2π/0.08), ±0.02.
		this.body.field_3654 = class_3532.method_15374(ageInTicks * 0.08f) * 0.02f;
		// Base of 0.14 plus ±0.04 breathing over about 90 ticks (2π/0.07).
		this.neckOne.field_3654 = 0.14f + class_3532.method_15374(ageInTicks * 0.07f) * 0.04f - pitch * 0.15f;
		this.neckOne.field_3675 = yaw * 0.3f;
		this.neckTwo.field_3654 = 0.1f - pitch * 0.2f;
		this.neckTwo.field_3675 = yaw * 0.3f;
		// The -0.18 base offsets the neck's 0.14 + 0.1, leaving a net 0.06 at rest with no pitch.
		this.head.field_3654 = -0.18f + pitch * 0.45f;
		this.head.field_3675 = yaw * 0.5f;

		// Jaw snaps open and shut while fighting, otherwise stays mostly shut
		// with an occasional opening.
		boolean fighting = entity.method_5968() != null;
		if (fighting) {
			// Ranges from 0.17 to 0.53 and repeats about every 10.5 ticks (2π/0.6).
			this.jaw.field_3654 = 0.35f + class_3532.method_15374(ageInTicks * 0.6f) * 0.18f;
		} else {
			// Sine exceeds 0.93 only between about 1.195 and 1.947 rad, so the jaw opens for
			// roughly 15 ticks in each cycle of about 126 ticks.
			this.jaw.field_3654 = class_3532.method_15374(ageInTicks * 0.05f) > 0.93f ? 0.4f : 0.04f;
		}

		// Wing membranes unfurl into the flap and lazily fold when grounded.
		if (airborne) {
			// flap spans ±0.7 over about 11.4 ticks (2π/0.55), so the left wing swings from -0.755
			// to 0.155, and the right wing gets the same values with the sign flipped.
			float flap = class_3532.method_15362(ageInTicks * 0.55f) * 0.7f;
			this.wingLeft.field_3674 = -0.3f + flap * 0.65f;
			this.wingRight.field_3674 = 0.3f - flap * 0.65f;
			// Lags the wing by 0.7 rad (about 1.3 ticks). Since the tip is a child, this angle
			// adds on top of the wing's own.
			float tipFlap = class_3532.method_15362(ageInTicks * 0.55f - 0.7f) * 0.45f;
			this.wingTipLeft.field_3674 = -0.15f + tipFlap;
			this.wingTipRight.field_3674 = 0.15f - tipFlap;
		} else {
			float fold = class_3532.method_15374(ageInTicks * 0.12f) * 0.05f;
			this.wingLeft.field_3674 = -0.55f + fold;
			this.wingRight.field_3674 = 0.55f - fold;
			// Folded tips are held at a fixed angle opposite in sign to their wing.
			this.wingTipLeft.field_3674 = 0.35f;
			this.wingTipRight.field_3674 = -0.35f;
		}

		// Legs tuck when airborne; on the ground diagonal pairs stride together.
		if (airborne) {
			this.legFrontLeft.field_3654 = -0.9f;
			this.legFrontRight.field_3654 = -0.9f;
			this.legBackLeft.field_3654 = -0.65f;
			this.legBackRight.field_3654 = -0.65f;
		} else {
			// Front-left and back-right share one phase and the other two are offset by π, so
			// diagonal pairs step together. A limbSwingAmount of 0 keeps every leg at 0 whatever
			// the stride.
			float stride = limbSwing * 0.8f;
			float swing = limbSwingAmount * 0.9f;
			this.legFrontLeft.field_3654 = class_3532.method_15362(stride) * swing;
			this.legFrontRight.field_3654 = class_3532.method_15362(stride + (float) Math.PI) * swing;
			this.legBackLeft.field_3654 = class_3532.method_15362(stride + (float) Math.PI) * swing;
			this.legBackRight.field_3654 = class_3532.method_15362(stride) * swing;
		}

		// Tail sways in traveling waves, faster while fighting.
		float tailSpeed = fighting ? 1.5f : 1.0f;
		float wave = ageInTicks * 0.14f * tailSpeed;
		this.tailOne.field_3675 = class_3532.method_15374(wave) * 0.18f;
		this.tailOne.field_3654 = class_3532.method_15374(wave * 0.7f) * 0.05f;
		// Each later segment lags further (0.8, then 1.6 rad) and swings wider (0.18, 0.24, 0.32),
		// so the sway travels toward the tip and grows.
		this.tailTwo.field_3675 = class_3532.method_15374(wave - 0.8f) * 0.24f;
		this.tailThree.field_3675 = class_3532.method_15374(wave - 1.6f) * 0.32f;
		this.tailThree.field_3654 = -0.08f + class_3532.method_15374(wave - 1.2f) * 0.05f;

		// `method_6172` returning true overrides the poses above. Using += keeps breathing and
		// head look on the neck and head. Wing tips and tail three keep the values their branches
		// set, and tail two still sways slightly on the same wave.
		if (entity.method_6172()) {
			// Sitting pose: legs folded, wings tucked and tail curled to one side.
			this.neckOne.field_3654 += 0.22f;
			this.head.field_3654 += 0.15f;
			this.legFrontLeft.field_3654 = 1.15f;
			this.legFrontRight.field_3654 = 1.15f;
			// Back legs take the opposite sign to the front legs, folding the other way.
			this.legBackLeft.field_3654 = -1.15f;
			this.legBackRight.field_3654 = -1.15f;
			this.wingLeft.field_3674 = -0.85f;
			this.wingRight.field_3674 = 0.85f;
			this.tailOne.field_3675 = 0.65f;
			this.tailTwo.field_3675 = 0.5f + class_3532.method_15374(wave) * 0.08f;
		}
	}
}
