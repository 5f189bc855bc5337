/*
 * Keeps one list of echo node positions, each tagged with its dimension id, and persists it
 * through the storage reached in get. load rebuilds the list from the nodes tag that method_75
 * writes, keeping the same order. addNode and removeNode change the list and call method_80 only
 * when something actually changed. othersInDimension, nearestOther and countInDimension are
 * read-only linear scans filtered by dimension.
 */
package com.garsazo.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

/**
 * Server-wide network of placed echo points, saved in the overworld's
 * persistent state storage as a flat list.
 */
public final class EchoNodeNetwork extends class_18 {

    private static final String DATA_NAME = "garsazo_echo_nodes";
    private final List<Entry> entries = new ArrayList<>();

    public record Entry(class_2960 dimension, class_2338 pos) {}

    public static EchoNodeNetwork get(class_3218 level) {
        // Every level resolves to the same storage through method_30002, so nodes from all
        // dimensions share this one instance and are told apart only by their dimension id.
        return level.method_8503().method_30002().method_17983()
                .method_17924(EchoNodeNetwork::load, EchoNodeNetwork::new, DATA_NAME);
    }

    private static EchoNodeNetwork load(class_2487 tag) {
        EchoNodeNetwork network = new EchoNodeNetwork();
        // Reads the nodes list of compound entries that method_75 writes; each one becomes an
        // entry built from its dim string and its x, y and z ints.
        class_2499 list = tag.method_10554("nodes", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 e = list.method_10602(i);
            network.entries.add(new Entry(
                    new class_2960(e.method_10558("dim")),
                    new class_2338(e.method_10550("x"), e.method_10550("y"), e.method_10550("z"))));
        }
        return network;
    }

    @Override
    public class_2487 method_75(class_2487 tag) {
        class_2499 list = new class_2499();
        for (Entry e : entries) {
            class_2487 c = new class_2487();
            c.method_10582("dim", e.dimension().toString());
            c.method_10569("x", e.pos().method_10263());
            c.method_10569("y", e.pos().method_10264());
            c.method_10569("z", e.pos().method_10260());
            list.add(c);
        }
        tag.method_10566("nodes", list);
        return tag;
    }

    public void addNode(class_3218 level, class_2338 pos) {
        class_2960 dim = level.method_27983().method_29177();
        // A repeat of a position in the same dimension returns early without calling method_80;
        // the same position in another dimension counts as a separate node.
        for (Entry e : entries) {
            if (e.dimension().equals(dim) && e.pos().equals(pos)) {
                return;                                  // already registered
            }
        }
        entries.add(new Entry(dim, pos.method_10062()));
        method_80();
    }

    public void removeNode(class_3218 level, class_2338 pos) {
        class_2960 dim = level.method_27983().method_29177();
        boolean removed = entries.removeIf(e -> e.dimension().equals(dim) && e.pos().equals(pos));
        // method_80 runs only when at least one entry matched, so removing an unknown position
        // changes nothing.
        if (removed) {
            method_80();
        }
    }

    /** All nodes in {@code level}'s dimension other than {@code from}. */
    public List<Entry> othersInDimension(class_3218 level, class_2338 from) {
        class_2960 dim = level.method_27983().method_29177();
        List<Entry> out = new ArrayList<>();
        for (Entry e : entries) {
            if (e.dimension().equals(dim) && !e.pos().equals(from)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The nearest same-dimension node other than {@code from}, or null if none. */
    public Entry nearestOther(class_3218 level, class_2338 from) {
        Entry best = null;
        double bestDist = Double.MAX_VALUE;
        for (Entry e : othersInDimension(level, from)) {
            double d = e.pos().method_10262(from);
            // The strict comparison keeps the earlier entry on a tie, and an empty candidate list
            // leaves best as null.
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        return best;
    }

    public int countInDimension(class_5321<class_1937> dimension) {
        class_2960 dim = dimension.method_29177();
        int count = 0;
        for (Entry e : entries) {
            if (e.dimension().equals(dim)) {
                count++;
            }
        }
        return count;
    }
}
