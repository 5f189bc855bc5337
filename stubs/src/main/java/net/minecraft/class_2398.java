// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod shows, each under its own id.
package net.minecraft;

public final class class_2398 {
    private class_2398() {}

    private static class_2400 register(String id) {
        // Every type here is made with alwaysShow false, while Minecraft sets it true for a few.
        return class_2378.method_10230(class_7923.field_41180, new class_2960(id), new class_2400(false));
    }

    /**
     * A plain type here, while Minecraft's dust type takes a colour and scale and is not its own
     * effect.
     */
    public static final class_2400 DUST = register("dust");
    public static final class_2400 SMOKE = register("smoke");
    /**
     * Ids here are the field names, not the ids Minecraft registers.
     */
    public static final class_2400 field_11204 = register("field_11204");
    public static final class_2400 field_11205 = register("field_11205");
    public static final class_2400 field_11207 = register("field_11207");
    public static final class_2400 field_11208 = register("field_11208");
    public static final class_2400 field_11214 = register("field_11214");
    public static final class_2400 field_11215 = register("field_11215");
    public static final class_2400 field_11216 = register("field_11216");
    public static final class_2400 field_11221 = register("field_11221");
    public static final class_2400 field_11227 = register("field_11227");
    public static final class_2400 field_11236 = register("field_11236");
    public static final class_2400 field_11240 = register("field_11240");
    public static final class_2400 field_11248 = register("field_11248");
    public static final class_2400 field_11249 = register("field_11249");
    public static final class_2400 field_17909 = register("field_17909");
    public static final class_2400 field_22247 = register("field_22247");
    public static final class_2400 field_23114 = register("field_23114");
    public static final class_2400 field_28479 = register("field_28479");
    public static final class_2400 field_29644 = register("field_29644");
    public static final class_2400 field_43379 = register("field_43379");
}
