// Stand-in for Minecraft's TrackedDataHandlerRegistry: the value kinds a data tracker holds.
package net.minecraft;

public final class class_2943 {
    private class_2943() {}

    /** Stand-in for TrackedDataHandler: one kind of tracked value. */
    public static final class TrackedDataHandler<T> {
        private TrackedDataHandler() {}
    }

    public static final TrackedDataHandler<Boolean> field_13323 = new TrackedDataHandler<>();
    public static final TrackedDataHandler<Integer> field_13327 = new TrackedDataHandler<>();
}
