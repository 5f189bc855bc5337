/*
 * Creates five status effects, each a new instance of its own effect class handed with a path
 * string to EVReg.effect, and keeps the returned values in static final fields built during class
 * initialization.
 */
package com.garsazo.registry;

import com.garsazo.effect.AnchorEffect;
import com.garsazo.effect.CorrosionEffect;
import com.garsazo.effect.VoidSicknessEffect;
import com.garsazo.effect.VoidstepEffect;
import com.garsazo.effect.WraithsightEffect;

import net.minecraft.class_1291;

public final class ModEffects {
    private ModEffects() {}

    /**
     * The fields are final, so each read gives the same object for the life of the class.
     */
    public static final class_1291 VOID_SICKNESS = EVReg.effect("void_sickness", new VoidSicknessEffect());
    public static final class_1291 CORROSION      = EVReg.effect("corrosion",      new CorrosionEffect());
    public static final class_1291 ANCHOR         = EVReg.effect("anchor",         new AnchorEffect());
    public static final class_1291 VOIDSTEP       = EVReg.effect("voidstep",       new VoidstepEffect());
    public static final class_1291 WRAITHSIGHT    = EVReg.effect("wraithsight",    new WraithsightEffect());

    /** Forces class loading so the effects get registered. */
    public static void init() {}
}
