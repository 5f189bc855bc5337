/*
 * Defines a jigsaw-built structure type for End terrain whose settings are read by CODEC and kept
 * in final fields. At generation, method_38676 computes a start Y and returns empty when that Y is
 * below 40 or when fewer than four of five surface samples around the chunk corner reach 40.
 * Otherwise it passes the pool, depth, start position and projection settings on to
 * class_3778.method_30419. method_41618 ties the structure back to ModStructures.END_JIGSAW, which
 * is built from this class's CODEC.
 */
package com.garsazo.worldgen;

import com.garsazo.registry.ModStructures;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3778;
import net.minecraft.class_3785;
import net.minecraft.class_5868;
import net.minecraft.class_6122;
import net.minecraft.class_6880;
import net.minecraft.class_7151;

public class EndJigsawStructure extends class_3195 {

    /**
     * Lowest Y accepted both for the computed start target and for each land sample.
     */
    private static final int MIN_SURFACE_Y = 40;
    /**
     * Of the five land samples, at least this many must reach MIN_SURFACE_Y.
     */
    private static final int MIN_LAND_SAMPLES = 4;

    private final class_6880<class_3785> startPool;
    private final Optional<class_2960> startJigsawName;
    private final int maxDepth;
    private final class_6122 startHeight;
    private final boolean useExpansionHack;
    /**
     * When present, the start is measured from this heightmap instead of using an absolute Y.
     */
    private final Optional<class_2902.class_2903> projectStartToHeightmap;
    private final int maxDistanceFromCenter;

    /**
     * The JSON key "size" feeds maxDepth and is limited to 1..20, and max_distance_from_center is
     * limited to 1..128. use_expansion_hack defaults to false, and the two optional keys decode to
     * Optional.empty() when missing.
     */
    public static final Codec<EndJigsawStructure> CODEC = RecordCodecBuilder.<EndJigsawStructure>mapCodec(i -> i.group(
            class_3195.method_42697(i),
            class_3785.field_24954.fieldOf("start_pool").forGetter(cfg -> cfg.startPool),
            class_2960.field_25139.optionalFieldOf("start_jigsaw_name").forGetter(cfg -> cfg.startJigsawName),
            Codec.intRange(1, 20).fieldOf("size").forGetter(cfg -> cfg.maxDepth),
            class_6122.field_31540.fieldOf("start_height").forGetter(cfg -> cfg.startHeight),
            Codec.BOOL.optionalFieldOf("use_expansion_hack", false).forGetter(cfg -> cfg.useExpansionHack),
            class_2902.class_2903.field_24772.optionalFieldOf("project_start_to_heightmap").forGetter(cfg -> cfg.projectStartToHeightmap),
            Codec.intRange(1, 128).fieldOf("max_distance_from_center").forGetter(cfg -> cfg.maxDistanceFromCenter)
        ).apply(i, EndJigsawStructure::new)).codec();

    public EndJigsawStructure(class_3195.class_7302 settings,
                               class_6880<class_3785> startPool,
                               Optional<class_2960> startJigsawName,
                               int maxDepth,
                               class_6122 startHeight,
                               boolean useExpansionHack,
                               Optional<class_2902.class_2903> projectStartToHeightmap,
                               int maxDistanceFromCenter) {
        super(settings);
        this.startPool = startPool;
        this.startJigsawName = startJigsawName;
        this.maxDepth = maxDepth;
        this.startHeight = startHeight;
        this.useExpansionHack = useExpansionHack;
        this.projectStartToHeightmap = projectStartToHeightmap;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
    }

    @Override
    public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 ctx) {
        class_1923 chunkPos = ctx.comp_568();
        int baseY = this.startHeight.method_35391(ctx.comp_566(),
                new class_5868(ctx.comp_562(), ctx.comp_569()));
        // With a heightmap type set, targetY is that heightmap's height at the chunk's start
        // corner plus baseY; otherwise it is baseY alone. For example, a surface of 60 with baseY
        // 0 gives 60, which passes the check below.
        int targetY = this.projectStartToHeightmap
                .map(type -> ctx.comp_562()
                        .method_18028(chunkPos.method_8326(), chunkPos.method_8328(),
                                type, ctx.comp_569(), ctx.comp_564()) + baseY)
                .orElse(baseY);

        // A start below 40 ends generation before any land sampling, e.g. a targetY of 39 returns
        // empty.
        if (targetY < MIN_SURFACE_Y) {
            return Optional.empty();
        }

        // Require enough solid land around the start so the structure isn't
        // placed over the void.
        int reach = Math.max(8, this.maxDistanceFromCenter / 2);
        // These are the chunk corner and four diagonal points at plus or minus reach, where reach
        // is half of maxDistanceFromCenter but at least 8. For example, a max distance of 40 gives
        // reach 20, and 10 gives reach 8.
        int[][] samples = {{0, 0}, {reach, reach}, {reach, -reach}, {-reach, reach}, {-reach, -reach}};
        int landHits = 0;
        for (int[] offset : samples) {
            // Each sample uses one fixed heightmap type, independent of the configured projection.
            int surface = ctx.comp_562().method_18028(
                    chunkPos.method_8326() + offset[0],
                    chunkPos.method_8328() + offset[1],
                    class_2902.class_2903.field_13194, ctx.comp_569(), ctx.comp_564());
            // Only samples at or above 40 are counted, and the loop stops at the fourth hit. One
            // low sample is tolerated, but two low samples cap the count at 3 and fail the check
            // below.
            if (surface >= MIN_SURFACE_Y && ++landHits >= MIN_LAND_SAMPLES) {
                break;
            }
        }
        if (landHits < MIN_LAND_SAMPLES) {
            return Optional.empty();
        }

        // The pool generator adds the heightmap itself when one is set, so it gets the offset.
        class_2338 blockPos = new class_2338(chunkPos.method_8326(), baseY, chunkPos.method_8328());
        // The generator's Optional result is returned as is, so an empty result from it also means
        // no structure in this chunk.
        return class_3778.method_30419(ctx, this.startPool, this.startJigsawName, this.maxDepth,
                blockPos, this.useExpansionHack, this.projectStartToHeightmap, this.maxDistanceFromCenter);
    }

    @Override
    public class_7151<?> method_41618() {
        // Links this structure to the END_JIGSAW type that ModStructures creates from CODEC.
        return ModStructures.END_JIGSAW;
    }
}
