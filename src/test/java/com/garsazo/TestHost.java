package com.garsazo;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/** Starts the mod the way the loader does and builds small worlds for the job tests. */
public final class TestHost {
    private TestHost() {}

    /** The mod, started once per test JVM (entrypoints run, mixins applied as classes load). */
    public static MinecraftServer server() {
        try {
            Launcher.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new MinecraftServer();
    }

    public static class_3218 end(MinecraftServer server) { return server.method_3847(class_1937.field_25181); }

    /** A square floor of End stone at y, of the given half width, around (0, 0). */
    public static void floor(class_3218 world, int y, int half) {
        for (int x = -half; x <= half; x++)
            for (int z = -half; z <= half; z++) world.method_8652(new class_2338(x, y, z), class_2246.field_10471.method_9564(), 3);
    }

    /** A player joined at (x, y, z) holding the stack in the main hand. */
    public static class_3222 player(MinecraftServer server, class_3218 world, double x, double y, double z, class_1799 held) {
        class_3222 p = server.join(world, x, y, z);
        p.setOnGround(true);
        p.method_31548().main[0] = held;
        return p;
    }

    /**
     * A new client (the one class_310.method_1551() hands back) in a fresh End world, its player at
     * (x, y, z), after one client tick so the mod's client state follows this client.
     */
    public static class_310 client(double x, double y, double z) {
        server();
        class_310 client = new class_310();
        class_638 world = new class_638(class_1937.field_25181);
        class_746 player = new class_746(world);
        player.method_5808(x, y, z, 0, 0);
        client.joinWorld(world, player);
        client.tick();
        return client;
    }

    public static <T extends class_1297> T spawn(class_1299<T> type, class_3218 world, double x, double y, double z) {
        T e = type.method_5883(world);
        e.method_5808(x, y, z, 0, 0);
        world.method_8649(e);
        return e;
    }

    /** The player uses the spawn egg on top of the block at pos; the one entity of the class it hatched. */
    public static <T extends class_1297> T hatch(class_3222 player, class_1792 egg, class_2338 pos, Class<T> type) {
        player.method_31548().main[0] = new class_1799(egg);
        player.useOnBlock(pos, class_2350.field_11036, class_1268.field_5808);
        return player.method_37908().method_18467(type, new class_238(pos).method_1014(1.0)).get(0);
    }
}
