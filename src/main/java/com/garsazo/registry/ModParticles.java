package com.garsazo.registry;

import com.garsazo.GarsaZo;

import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

/**
 * Custom particle type registry.
 * <p>
 * The particle types are registered into the particle type registry
 * when this class is initialized.
 */
public final class ModParticles {

    private ModParticles() {}

    // ── VOID PARTICLES ───────────────────────────────

    public static final class_2400 VOID_SPARKS = register("void_sparks", true);
    /**
     * Only Void Sparks passes true for alwaysShow; these three pass false. The flag goes straight
     * to the class_2400 constructor.
     */
    public static final class_2400 STEAM_CLOUD = register("steam_cloud", false);
    public static final class_2400 CORROSIVE_MIST = register("corrosive_mist", false);
    public static final class_2400 SHIMMER_GLINT = register("shimmer_glint", false);

    // ── REGISTRATION ────────────────────────────────

    private static class_2400 register(String name, boolean alwaysShow) {
        // The registry id comes from GarsaZo.id applied to the same name string as the field.
        // Renaming the string therefore changes the registered id.
        return class_2378.method_10230(
                class_7923.field_41180,
                GarsaZo.id(name),
                new EVSimpleParticleType(alwaysShow)
        );
    }

    /**
     * Forces static initialization, which registers all particle types.
     */
    public static void init() {
        // Particles registered via static initializers
    }

    // ── particle type wrapper ───────────────────────

    /**
     * Thin wrapper whose {@code method_10295} delegates to the parent's
     * {@code method_29140}.
     */
    public static final class EVSimpleParticleType extends class_2400 {
        public EVSimpleParticleType(boolean alwaysShow) {
            super(alwaysShow);
        }

        public class_2396 method_10295() {
            return super.method_29140();
        }
    }
}
