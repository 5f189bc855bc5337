// Stand-in for Minecraft's StructureStart: a placed structure, its position and extent.
package net.minecraft;

public class class_3449 {
    public static final class_3449 DEFAULT = new class_3449(null, null, null);

    private final class_3195 structure;
    private final class_2338 pos;
    private final class_238 box;

    public class_3449(class_3195 structure, class_2338 pos, class_238 box) {
        this.structure = structure;
        this.pos = pos;
        this.box = box;
    }

    public class_3195 getStructure() { return structure; }

    public class_2338 getPos() { return pos; }

    public class_238 getBox() { return box; }

    /** Whether the start has pieces (an empty start has none). */
    public boolean method_16657() { return structure != null; }
}
