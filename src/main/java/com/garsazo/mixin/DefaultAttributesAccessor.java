package com.garsazo.mixin;

import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;
import net.minecraft.class_5135;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the static SUPPLIERS map of class_5135 so code such as DragonCombatEvents can put its
 * own class_5132 under a class_1299 key.
 */
@Mixin(class_5135.class)
public interface DefaultAttributesAccessor {
    @Accessor("SUPPLIERS")
    static Map<class_1299<? extends class_1309>, class_5132> garsazo$suppliers() {
        // Runs only if the accessor was never generated, so reaching it means the mixin did not
        // apply.
        throw new AssertionError("DefaultAttributesAccessor mixin failed to apply");
    }
}
