// Stand-in for Minecraft's LootTable: pools of weighted entries, rolled into item stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<class_55> pools;

    LootTable(List<class_55> pools) { this.pools = pools; }

    public List<class_55> getPools() { return pools; }

    /** Every pool's roll, in order. */
    public List<class_1799> generate(class_1937 world, class_243 origin, class_5819 random) {
        List<class_1799> out = new ArrayList<>();
        for (class_55 pool : pools) out.addAll(pool.roll(world, origin, random));
        return out;
    }

    /** Stand-in for LootTable.Builder: keeps the pools added to it. */
    public static class Builder {
        private final List<class_55> pools = new ArrayList<>();

        public Builder pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public LootTable build() { return new LootTable(new ArrayList<>(pools)); }
    }
}
