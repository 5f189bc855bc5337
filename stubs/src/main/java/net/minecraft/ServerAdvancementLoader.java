// Stand-in for Minecraft's ServerAdvancementLoader: advancements read from the class path at
// data/<namespace>/advancements/<path>.json (display frame and criterion names).
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ServerAdvancementLoader {
    private final Map<class_2960, class_161> loaded = new HashMap<>();

    public class_161 method_12896(class_2960 id) { return loaded.computeIfAbsent(id, ServerAdvancementLoader::read); }

    private static class_161 read(class_2960 id) {
        String path = "data/" + id.method_12836() + "/advancements/" + id.method_12832() + ".json";
        try (InputStream in = ServerAdvancementLoader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            // Only the display frame and the criterion names are read; Minecraft also reads the
            // parent, rewards, icon and title.
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            class_185 display = null;
            if (json.has("display")) {
                JsonObject d = json.getAsJsonObject("display");
                String frame = d.has("frame") ? d.get("frame").getAsString() : "task";
                display = new class_185(switch (frame.toLowerCase(Locale.ROOT)) {
                    case "challenge" -> class_189.field_1250;
                    case "goal" -> class_189.GOAL;
                    default -> class_189.TASK;
                });
            }
            java.util.Set<String> criteria = new java.util.LinkedHashSet<>();
            json.getAsJsonObject("criteria").entrySet().forEach(e -> criteria.add(e.getKey()));
            return new class_161(id, display, criteria);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
