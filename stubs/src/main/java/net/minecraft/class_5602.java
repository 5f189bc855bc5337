// Stand-in for Minecraft's EntityModelLayers: the game's own model layers.
package net.minecraft;

/**
 * Holds seven of Minecraft's many model layers.
 */
public final class class_5602 {
    private class_5602() {}

    public static final class_5601 field_27560 = main("enderman");
    public static final class_5601 field_27598 = main("silverfish");
    public static final class_5601 field_27619 = main("parrot");
    public static final class_5601 field_27627 = main("wandering_trader");
    public static final class_5601 field_27636 = main("wolf");
    public static final class_5601 field_27638 = main("zombie");
    public static final class_5601 field_27679 = main("bat");

    private static class_5601 main(String id) { return new class_5601(new class_2960(id), "main"); }
}
