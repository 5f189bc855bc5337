package com.garsazo.client.render;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4606;
import net.minecraft.class_583;

/**
 * A self-illuminating "eyes" overlay for the mod's mobs. It draws the mob's own model again with
 * a glow texture through the eyes render layer, so the eye pixels (left fully transparent in the
 * texture everywhere else) glow at full brightness in the dark.
 */
public final class EVEyesLayer<T extends class_1297, M extends class_583<T>>
        extends class_4606<T, M> {

    /**
     * Built once in the constructor and returned on every frame instead of being looked up again.
     */
    private final class_1921 eyesType;

    /**
     * eyesTexture must share the body texture's UV layout, because the same model is drawn again
     * with it.
     */
    public EVEyesLayer(class_3883<T, M> context, class_2960 eyesTexture) {
        super(context);
        this.eyesType = class_1921.method_23026(eyesTexture);
    }

    @Override
    public class_1921 method_23193() {
        return this.eyesType;
    }
}
