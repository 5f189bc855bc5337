// Stand-in for the Fabric Loader's launch: reads fabric.mod.json from the class path, runs the
// "main" entrypoints then the "client" ones (the mixins are applied by MixinAgent as classes load),
// then runs a server with an Overworld, an End and a player, and a client in the End, for some ticks.
package net.fabricmc.loader.impl;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static boolean booted;

    private Launcher() {}

    /** Runs every mod's entrypoints once: all "main" ones, then all "client" ones. */
    public static synchronized void boot() throws Exception {
        if (booted) return;
        booted = true;
        List<JsonObject> mods = new ArrayList<>();
        Enumeration<URL> urls = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
        while (urls.hasMoreElements()) {
            try (Reader in = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                mods.add(new JsonParser().parse(in).getAsJsonObject());
            }
        }
        for (JsonObject mod : mods) {
            for (String cls : entrypoints(mod, "main")) {
                ((ModInitializer) Class.forName(cls).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        for (JsonObject mod : mods) {
            for (String cls : entrypoints(mod, "client")) {
                // A client entrypoint whose class cannot be found is skipped here, whereas Fabric
                // Loader fails the launch.
                Class<?> c = classOrNull(cls);
                if (c != null) ((ClientModInitializer) c.getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    private static Class<?> classOrNull(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static List<String> entrypoints(JsonObject mod, String side) {
        List<String> out = new ArrayList<>();
        if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(side)) return out;
        // Each entry must be a plain class name here; Fabric Loader also accepts an object giving
        // the class as a value with an adapter.
        for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) out.add(e.getAsString());
        return out;
    }

    static long count(class_2378<?> registry, String namespace) {
        return registry.ids().stream().filter(id -> id.method_12836().equals(namespace)).count();
    }

    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 300;
        boot();
        String ns = "garsazo";
        System.out.println("Registered under " + ns + ": "
                + count(class_7923.field_41178, ns) + " items, " + count(class_7923.field_41175, ns) + " blocks, "
                + count(class_7923.field_41177, ns) + " entity types, " + count(class_7923.field_41174, ns) + " effects, "
                + count(class_7923.field_41179, ns) + " potions, " + count(class_7923.field_41172, ns) + " sounds, "
                + count(class_7923.field_41180, ns) + " particles, " + count(class_7923.field_41176, ns) + " enchantments, "
                + count(class_7923.field_41144, ns) + " features, " + count(class_7923.field_41147, ns) + " structure types");
        MinecraftServer server = new MinecraftServer();
        class_3218 end = server.method_3847(class_1937.field_25181);
        server.join(end, 0.5, 64, 0.5);
        server.tick(ticks);
        System.out.println("Server ran " + server.getTicks() + " ticks with " + server.method_3760().method_14571().size() + " player(s)");
        class_310 client = new class_310();
        class_638 clientWorld = new class_638(class_1937.field_25181);
        client.joinWorld(clientWorld, new class_746(clientWorld));
        for (int i = 0; i < ticks; i++) client.tick();
        client.getEntityRenderDispatcher().reload();
        System.out.println("Client ran " + ticks + " ticks with " + EntityRendererRegistry.getFactories().size()
                + " entity renderers and " + EntityModelLayerRegistry.getProviders().size() + " model layers");
    }
}
