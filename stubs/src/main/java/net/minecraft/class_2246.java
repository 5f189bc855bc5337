// Stand-in for Minecraft's Blocks: the vanilla blocks the stand-in's worlds are built from.
package net.minecraft;

/**
 * Registers just six blocks under their ids; Minecraft's Blocks registers hundreds.
 */
public final class class_2246 {
    private class_2246() {}

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }

    public static final class_2248 AIR = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371()));
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F)));
    public static final class_2248 field_10471 = register("end_stone", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 9.0F)));
    public static final class_2248 OBSIDIAN = register("obsidian", new class_2248(class_4970.class_2251.method_9637().method_9629(50.0F, 1200.0F)));
    public static final class_2248 BEDROCK = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9629(-1.0F, 3600000.0F)));
    public static final class_2248 CHEST = register("chest", new class_2281(class_4970.class_2251.method_9637().method_9632(2.5F)));
}
