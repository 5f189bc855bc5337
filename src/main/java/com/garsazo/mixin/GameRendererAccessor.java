package com.garsazo.mixin;

import net.minecraft.class_2960;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Exposes {@code loadEffect} so post-processing shaders can be applied. */
@Mixin(class_757.class)
public interface GameRendererAccessor {
    /**
     * The invoker calls the private method by name.
     */
    @Invoker("loadEffect")
    void garsazo$loadEffect(class_2960 id);
}
