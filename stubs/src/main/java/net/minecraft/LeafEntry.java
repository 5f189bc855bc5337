// Stand-in for Minecraft's LeafEntry: a weighted loot entry yielding one item (or nothing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class LeafEntry {
    final class_1792 item;
    final int weight;
    final List<LootFunction> functions;

    LeafEntry(class_1792 item, int weight, List<LootFunction> functions) {
        this.item = item;
        this.weight = weight;
        this.functions = functions;
    }

    public class_1792 getItem() { return item; }

    public int getWeight() { return weight; }

    /** Stand-in for LeafEntry.Builder. */
    public static final class Builder {
        private final class_1792 item;
        private int weight = 1;
        private final List<LootFunction> functions = new ArrayList<>();

        Builder(class_1792 item) { this.item = item; }

        public Builder method_437(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder method_438(LootFunction.Builder function) {
            functions.add(function.build());
            return this;
        }

        LeafEntry build() { return new LeafEntry(item, weight, functions); }
    }
}
