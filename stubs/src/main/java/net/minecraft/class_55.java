// Stand-in for Minecraft's LootPool: rolls a number of times, each roll picking one entry by weight.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_55 {
    private final LootNumberProvider rolls;
    private final List<LeafEntry> entries;
    private final List<LootCondition> conditions;

    private class_55(LootNumberProvider rolls, List<LeafEntry> entries, List<LootCondition> conditions) {
        this.rolls = rolls;
        this.entries = entries;
        this.conditions = conditions;
    }

    public static Builder method_347() { return new Builder(); }

    public List<LeafEntry> getEntries() { return entries; }

    public List<class_1799> roll(class_1937 world, class_243 origin, class_5819 random) {
        List<class_1799> out = new ArrayList<>();
        for (LootCondition c : conditions) if (!c.test(world, origin)) return out;
        // Sums the plain weights, unlike Minecraft, which adjusts each entry's weight by the
        // roller's luck.
        int total = entries.stream().mapToInt(LeafEntry::getWeight).sum();
        // Adds no luck-based bonus rolls, which Minecraft's pools can have.
        int n = Math.round(rolls.nextFloat(random));
        for (int i = 0; i < n && total > 0; i++) {
            int pick = random.method_43048(total);
            for (LeafEntry e : entries) {
                pick -= e.weight;
                if (pick >= 0) continue;
                if (e.item != null) {
                    class_1799 stack = new class_1799(e.item);
                    for (LootFunction f : e.functions) stack = f.apply(stack, random);
                    out.add(stack);
                }
                break;
            }
        }
        return out;
    }

    /** Stand-in for LootPool.Builder. */
    public static final class Builder {
        private LootNumberProvider rolls = class_44.method_32448(1);
        private final List<LeafEntry> entries = new ArrayList<>();
        private final List<LootCondition> conditions = new ArrayList<>();

        public Builder method_352(LootNumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder method_351(LeafEntry.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        public Builder method_356(LootCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_55 method_355() { return new class_55(rolls, entries, conditions); }
    }
}
