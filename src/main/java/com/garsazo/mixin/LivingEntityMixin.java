/*
 * Adds two hooks to class_1309: when checkTotemDeathProtection returns true, a LivingUseTotemEvent
 * goes to VoidFxEvents.onTotem, and before knockback runs, a LivingKnockBackEvent goes to
 * ModCommonEvents.onKnockback, whose cancel aborts the whole call.
 */
package com.garsazo.mixin;

import com.garsazo.event.ModCommonEvents;
import com.garsazo.event.VoidFxEvents;
import com.garsazo.event.shim.LivingKnockBackEvent;
import com.garsazo.event.shim.LivingUseTotemEvent;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Two hooks: notifies listeners when a totem actually triggers, and lets
 * listeners cancel knockback.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(method = "checkTotemDeathProtection", at = @At("RETURN"))
    private void garsazo$totemFx(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        // Injecting at RETURN lets the hook read the outcome, so the event is sent only when the
        // method returned true, not on every call.
        if (cir.getReturnValue()) {
            VoidFxEvents.onTotem(new LivingUseTotemEvent((class_1309) (Object) this));
        }
    }

    /**
     * HEAD with cancellable is what lets ci.cancel() skip the method body; strength, x and z are
     * not put into the event, so a listener can only allow or block.
     */
    @Inject(method = "knockback", at = @At("HEAD"), cancellable = true)
    private void garsazo$knockbackGuard(double strength, double x, double z, CallbackInfo ci) {
        LivingKnockBackEvent ev = new LivingKnockBackEvent((class_1309) (Object) this);
        ModCommonEvents.onKnockback(ev);
        if (ev.isCanceled()) ci.cancel();
    }
}
