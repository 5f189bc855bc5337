/*
 * When award returns true, builds an AdvancementEarnEvent from the shadowed class_3222 field and
 * the awarded class_161 and passes it to VoidFxEvents.onAdvancement; a false return sends nothing.
 */
package com.garsazo.mixin;

import com.garsazo.event.VoidFxEvents;
import com.garsazo.event.shim.AdvancementEvent;

import net.minecraft.class_161;
import net.minecraft.class_2985;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Notifies listeners when an advancement is earned. */
@Mixin(class_2985.class)
public abstract class PlayerAdvancementsMixin {
    /**
     * Shadowed so the hook can name the player held by this instance.
     */
    @Shadow @Final private class_3222 field_13391;

    @Inject(method = "award", at = @At("RETURN"))
    private void garsazo$onAdvancement(class_161 advancement, String criterionName,
                                           CallbackInfoReturnable<Boolean> cir) {
        // Calls where award returns false produce no event.
        if (cir.getReturnValue()) {
            VoidFxEvents.onAdvancement(new AdvancementEvent.AdvancementEarnEvent(field_13391, advancement));
        }
    }
}
