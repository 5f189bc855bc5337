// Stand-in for Minecraft's Structure: a kind of structure that decides where its start goes.
package net.minecraft;

import java.util.Optional;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_3195 {
    private final class_7302 config;

    protected class_3195(class_7302 config) { this.config = config; }

    public class_7302 getConfig() { return config; }

    public abstract Optional<class_7150> method_38676(class_7149 context);

    public abstract class_7151<?> method_41618();

    public static <S extends class_3195> RecordCodecBuilder<S, class_7302> method_42697(RecordCodecBuilder.Instance<S> instance) {
        return new RecordCodecBuilder<>();
    }

    /** Stand-in for Structure.Config: biomes and spawn settings (none here). */
    public static final class class_7302 {
    }

    /** Stand-in for Structure.Context: what the world generator hands a structure. */
    public record class_7149(ChunkGenerator comp_562, NoiseConfig comp_564, class_5819 comp_566, class_1923 comp_568, HeightLimitView comp_569) {}

    /** Stand-in for Structure.StructurePosition: where the start goes. */
    public record class_7150(class_2338 position) {}
}
