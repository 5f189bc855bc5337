/*
 * After getTooltipLines returns, wraps the stack and the returned line list in an ItemTooltipEvent
 * and passes it to ClientGameEvents.onTooltip, but only when the Fabric loader reports a client
 * environment.
 */
package com.garsazo.mixin;

import com.garsazo.client.ClientGameEvents;
import com.garsazo.event.shim.ItemTooltipEvent;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Feeds tooltip lines to the client lore listener.
 */
@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    @Inject(method = "getTooltipLines", at = @At("RETURN"))
    private void garsazo$codexLore(class_1657 player, class_1836 flag,
                                       CallbackInfoReturnable<List<class_2561>> cir) {
        // On a dedicated server this check stops the call into the client listener class.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            // The cast through Object is needed because the mixin class is not declared as a
            // class_1799; at runtime this is the stack itself.
            ClientGameEvents.onTooltip(new ItemTooltipEvent((class_1799) (Object) this, cir.getReturnValue()));
        }
    }
}
