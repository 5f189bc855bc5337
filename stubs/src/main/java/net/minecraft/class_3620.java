// Stand-in for Minecraft's MapColor.
package net.minecraft;

/**
 * Unlike the game's MapColor, these constants hold no id or colour value.
 */
public final class class_3620 {
    private class_3620() {}

    public static final class_3620 CLEAR = new class_3620();
    public static final class_3620 field_15987 = new class_3620(), field_15990 = new class_3620(), field_15993 = new class_3620(),
            field_15995 = new class_3620(), field_15998 = new class_3620(), field_16002 = new class_3620(),
            field_16009 = new class_3620(), field_16014 = new class_3620(), field_16024 = new class_3620(),
            field_16025 = new class_3620(), field_16026 = new class_3620(), field_16029 = new class_3620();
}
