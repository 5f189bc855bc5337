// Stand-in for Minecraft's WorldAccess (with the WorldView, EntityView, BlockView and
// ModifiableWorld parts): a world as the game's code reaches it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_1922, class_1924, HeightLimitView {
    MinecraftServer method_8503();

    boolean method_8608();

    class_5819 method_8409();



    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    default boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }

    boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker);

    default boolean method_22352(class_2338 pos, boolean drop) { return method_8651(pos, drop, null); }

    boolean method_8649(class_1297 entity);

    int method_8624(class_2902.class_2903 type, int x, int z);

    default class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        return new class_2338(pos.method_10263(), method_8624(type, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }

    int method_31607();

    int method_22339(class_2338 pos);

    boolean method_8311(class_2338 pos);

    /**
     * Every position counts as loaded here; Minecraft checks whether its chunk is loaded.
     */
    default boolean method_22340(class_2338 pos) { return true; }

    class_6880<Biome> method_23753(class_2338 pos);

    DynamicRegistryManager method_30349();

    class_1266 method_8404(class_2338 pos);

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz);
}
