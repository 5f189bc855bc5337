/*
 * Bundles the pillar and tip block providers, the height distribution and the plinth depth used by
 * the spire and dragon-fossil features, and provides a codec that reads them from data.
 */
package com.garsazo.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3037;
import net.minecraft.class_4651;
import net.minecraft.class_6017;

public record SpireConfiguration(class_4651 pillar, class_4651 tip, class_6017 height,
                                  int footLayers) implements class_3037 {

    /**
     * Height is validated against the range 1 to 64; foot_layers must be 0 to 6 and defaults to 2
     * when absent.
     */
    public static final Codec<SpireConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
            class_4651.field_24937.fieldOf("pillar_block").forGetter(SpireConfiguration::pillar),
            class_4651.field_24937.fieldOf("tip_block").forGetter(SpireConfiguration::tip),
            class_6017.method_35004(1, 64).fieldOf("height").forGetter(SpireConfiguration::height),
            Codec.intRange(0, 6).optionalFieldOf("foot_layers", 2).forGetter(SpireConfiguration::footLayers)
    ).apply(i, SpireConfiguration::new));
}
