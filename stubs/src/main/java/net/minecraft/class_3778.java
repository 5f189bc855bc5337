// Stand-in for Minecraft's StructurePoolBasedGenerator: places the start where it is handed it, its y
// taken as an offset above the heightmap when one is named (no templates are assembled).
package net.minecraft;

import java.util.Optional;

public final class class_3778 {
    private class_3778() {}

    public static Optional<class_3195.class_7150> method_30419(class_3195.class_7149 context, class_6880<class_3785> startPool,
            Optional<class_2960> startJigsawName, int size, class_2338 pos, boolean useExpansionHack,
            Optional<class_2902.class_2903> projectStartToHeightmap, int maxDistanceFromCenter) {
        int y = projectStartToHeightmap.map(type -> pos.method_10264() + context.comp_562().method_18028(pos.method_10263(),
                pos.method_10260(), type, context.comp_569(), context.comp_564())).orElse(pos.method_10264());
        return Optional.of(new class_3195.class_7150(new class_2338(pos.method_10263(), y, pos.method_10260())));
    }
}
