/*
 * Gives each class_1297 one class_2487 compound, handed out through EVDataHolder, that is written
 * under the "GarsaZoData" key when saveWithoutId returns and read back from that key when load
 * returns.
 */
package com.garsazo.mixin;

import com.garsazo.util.EVDataHolder;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Persistent NBT bag for every entity — the store behind {@code EVDataHolder}.
 */
@Mixin(class_1297.class)
public abstract class EntityDataMixin implements EVDataHolder {
    /**
     * Stays null until first requested or loaded, so entities that never use it carry no compound.
     */
    @Unique private class_2487 garsazo$persistentData;

    @Override
    public class_2487 ev$getPersistentData() {
        // Lazy creation lets callers always write into a non-null compound; later calls return
        // that same instance.
        if (garsazo$persistentData == null) garsazo$persistentData = new class_2487();
        return garsazo$persistentData;
    }

    @Inject(method = "saveWithoutId", at = @At("RETURN"))
    private void garsazo$savePersistentData(class_2487 tag, CallbackInfoReturnable<class_2487> cir) {
        // Nothing is written when the compound was never created or when method_33133 reports true
        // for it, so unused entities gain no key in their saved tag.
        if (garsazo$persistentData != null && !garsazo$persistentData.method_33133()) {
            tag.method_10566("GarsaZoData", garsazo$persistentData);
        }
    }

    @Inject(method = "load", at = @At("RETURN"))
    private void garsazo$loadPersistentData(class_2487 tag, CallbackInfo ci) {
        // The field is replaced only when method_10573 accepts the key with type 10; otherwise the
        // current compound, possibly still null, is kept.
        if (tag.method_10573("GarsaZoData", 10)) {
            garsazo$persistentData = tag.method_10562("GarsaZoData");
        }
    }
}
