// Stand-in for Minecraft's Direction: the six block faces.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final class_2350[] HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
    public final int dx, dy, dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** The horizontal direction a yaw in degrees faces (0 south, 90 west, 180 north, 270 east). */
    public static class_2350 method_10150(double yaw) {
        return HORIZONTAL[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)];
    }

    /** Stand-in for Direction.Axis. */
    public enum class_2351 { field_11048, field_11052, field_11051 }

    /** Stand-in for Direction.Type. */
    public enum class_2353 {
        field_11062;

        public class_2350 method_10183(class_5819 random) { return HORIZONTAL[random.method_43048(4)]; }
    }
}
