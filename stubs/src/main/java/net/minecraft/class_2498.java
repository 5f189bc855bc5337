// Stand-in for Minecraft's BlockSoundGroup: the sounds of a block.
package net.minecraft;

public final class class_2498 {
    private class_2498() {}

    /**
     * Every group here is empty; in Minecraft each holds a volume, a pitch and its block sounds.
     */
    public static final class_2498 field_11526 = new class_2498();
    public static final class_2498 field_11535 = new class_2498();
    public static final class_2498 field_11537 = new class_2498();
    public static final class_2498 field_11544 = new class_2498();
    public static final class_2498 field_17734 = new class_2498();
    public static final class_2498 field_21214 = new class_2498();
    public static final class_2498 field_22142 = new class_2498();
    public static final class_2498 field_22143 = new class_2498();
    public static final class_2498 field_22149 = new class_2498();
    public static final class_2498 field_22150 = new class_2498();
    public static final class_2498 field_23083 = new class_2498();
    public static final class_2498 field_27197 = new class_2498();
    public static final class_2498 field_27198 = new class_2498();
    public static final class_2498 field_28692 = new class_2498();
    public static final class_2498 field_28695 = new class_2498();
    public static final class_2498 field_28697 = new class_2498();
    public static final class_2498 field_29033 = new class_2498();
    public static final class_2498 field_29034 = new class_2498();
    public static final class_2498 field_29035 = new class_2498();
    public static final class_2498 field_40315 = new class_2498();
    public static final class_2498 field_42766 = new class_2498();
    public static final class_2498 field_42768 = new class_2498();
}
