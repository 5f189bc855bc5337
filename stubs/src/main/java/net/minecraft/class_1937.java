// Stand-in for Minecraft's World: a dimension with its key and its server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_2378<class_1937>> WORLD_REGISTRY = class_5321.ofRegistry(new class_2960("dimension"));
    public static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(WORLD_REGISTRY, new class_2960("overworld"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(WORLD_REGISTRY, new class_2960("the_end"));

    private final class_5321<class_1937> key;
    private final MinecraftServer server;

    protected class_1937(MinecraftServer server, class_5321<class_1937> key) {
        this.server = server;
        this.key = key;
    }

    public class_5321<class_1937> method_27983() { return key; }

    @Override public MinecraftServer method_8503() { return server; }
}
