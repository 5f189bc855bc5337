/*
 * Stateless float helpers that turn a tick count or a 0..1 progress value into an angle or a
 * weight, so they can be called in any order. The easing curves clamp their input first, and the
 * looping helpers (`key`, `flapBurst`, `pulse`) build on `lerp`, `easeInOut` and `sin`.
 */
package com.garsazo.client.anim;

/**
 * Small math helpers for model animation: clamping, interpolation, easing and waves.
 */
public final class EVAnim {

	private EVAnim() {}

	public static float clamp(float v, float lo, float hi) {
		return v < lo ? lo : v > hi ? hi : v;
	}

	public static float lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}

	/**
	 * Maps start to 0 and end to 1 linearly, clamped, e.g. `phase(0.5, 0.42, 0.58)` = 0.5.
	 */
	public static float phase(float t, float start, float end) {
		return clamp((t - start) / (end - start), 0f, 1f);
	}

	/**
	 * Cosine ease with a flat slope at both ends: 0 gives 0, 0.5 gives 0.5, 1 gives 1.
	 */
	public static float easeInOut(float t) {
		t = clamp(t, 0f, 1f);
		return 0.5F - 0.5F * (float) Math.cos(t * Math.PI);
	}

	public static float easeOut(float t) {
		t = clamp(t, 0f, 1f);
		return 1f - (1f - t) * (1f - t);
	}

	public static float easeIn(float t) {
		t = clamp(t, 0f, 1f);
		return t * t;
	}

    /**
     * Starts at 0 (1 - 2.7 + 1.7) and ends at 1, but overshoots in between, e.g. t = 0.8 gives 1 -
     * 0.0216 + 0.068 = 1.0464.
     */
    public static float back(float t) {
        t = clamp(t, 0f, 1f);
        float s = 1.7f;
        return 1f + (s + 1f) * (t - 1f) * (t - 1f) * (t - 1f) + s * (t - 1f) * (t - 1f);
    }

    public static float pulse(float ageInTicks, float speed, float phase) {
        return (float) Math.sin(ageInTicks * speed + phase);
    }

    /**
     * Spreads values evenly over one period as a loop and eases between neighbours, wrapping the
     * last back to the first. E.g. period 20, three values, t = 25: pos = 5/20*3 = 0.75, so the
     * result is about 0.854 of the way from values[0] to values[1].
     */
    public static float key(float t, float period, float... values) {
        if (values.length == 0) return 0f;
        if (values.length == 1) return values[0];
        float pos = (t % period) / period * values.length;
        // Java's % keeps the sign of t, so a negative t is shifted up by one full loop.
        if (pos < 0f) pos += values.length;
        int i = (int) pos;
        float frac = pos - i;
        // The modulo keeps the index in range even if rounding lets pos reach values.length.
        float a = values[i % values.length];
        float b = values[(i + 1) % values.length];
        return lerp(a, b, easeInOut(frac));
    }

    /**
     * glide runs from 0 to 1 over glidePeriod ticks, so the result swings between 0.15 and 1.0.
     */
    public static float flapBurst(float ageInTicks, float glidePeriod) {
        float glide = 0.5F + 0.5F * (float) Math.sin(ageInTicks * (2.0 * Math.PI / glidePeriod));
        return 0.15F + 0.85F * easeInOut(glide);
    }
 
    public static float swing(float limbSwing, float speed, float limbSwingAmount) {
        return (float) Math.cos(limbSwing * speed) * limbSwingAmount;
    }

    /**
     * Splits attackTime into three stages. From 0 to 0.42 it rises from rest to raised, arriving
     * once the eased progress passes 0.85. From 0.42 to 0.58 it strikes toward hit with the
     * overshoot of back. From 0.58 to 1 it eases back to rest.
     */
    public static float attackArc(float attackTime, float rest, float raised, float hit) {
        if (attackTime <= 0f) return rest;
        if (attackTime < 0.42f) {
            float t = easeInOut(phase(attackTime, 0f, 0.42f));
            return lerp(rest, raised, t < 0.85f ? t / 0.85f : 1f);
        } else if (attackTime < 0.58f) {
            return lerp(raised, hit, back(phase(attackTime, 0.42f, 0.58f)));
        } else {
            return lerp(hit, rest, easeInOut(phase(attackTime, 0.58f, 1f)));
        }
    }

    public static float follow(float driver, float lag, float falloff) {
        return driver * falloff + (float) Math.sin(driver * 2.0f + lag) * falloff * 0.35f;
    }
}
