// Stand-in for Minecraft's HostileEntity: a monster that spawns in the dark.
package net.minecraft;

public abstract class class_1588 extends PathAwareEntity implements class_1569 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26918() { return method_26828().add(class_5134.field_23721); }

    /** The vanilla monster spawn check: dark enough (light 0) and solid ground below. */
    public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return world.method_22339(pos) == 0 && method_20636(type, world, reason, pos, random);
    }
}
