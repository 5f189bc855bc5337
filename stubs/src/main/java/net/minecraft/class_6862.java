// Stand-in for Minecraft's TagKey: a named tag of a registry. Its members are read from the
// class path at data/<namespace>/tags/<registry>/<path>.json ("values": ids or "#tag" references);
// block and entity type tags keep their plural folders (blocks, entity_types) as in 1.20.1.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private Set<class_2960> values;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public class_2960 id() { return id; }

    /** The ids this tag holds, read once from its data file. */
    public Set<class_2960> values() {
        if (values == null) {
            String folder = registry.method_29177().method_12832();
            values = read(folder.equals("block") || folder.equals("entity_type") ? folder + "s" : folder, id);
        }
        return values;
    }

    public boolean contains(class_2960 entry) { return values().contains(entry); }

    private static Set<class_2960> read(String folder, class_2960 id) {
        Set<class_2960> out = new LinkedHashSet<>();
        String path = "data/" + id.method_12836() + "/tags/" + folder + "/" + id.method_12832() + ".json";
        try (InputStream in = class_6862.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return out;
            for (JsonElement e : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("values")) {
                String v = e.getAsString();
                if (v.startsWith("#")) out.addAll(read(folder, new class_2960(v.substring(1))));
                else out.add(new class_2960(v));
            }
        } catch (java.io.IOException ex) {
            throw new java.io.UncheckedIOException(ex);
        }
        return out;
    }
}
