// Stand-in for Minecraft's ItemGroup: a creative tab whose entries are collected when it is built
// (lazily, on first display).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final EntryCollector entries;
    private List<class_1799> stacks;

    private class_1761(class_2561 displayName, Supplier<class_1799> icon, EntryCollector entries) {
        this.displayName = displayName;
        this.icon = icon;
        this.entries = entries;
    }

    public class_2561 getDisplayName() { return displayName; }

    public class_1799 getIcon() { return icon.get(); }

    /** The tab's stacks, collected on first use, in the order the collector adds them. */
    public List<class_1799> getDisplayStacks() {
        if (stacks == null) {
            List<class_1799> out = new ArrayList<>();
            entries.accept(null, item -> out.add(new class_1799(item)));
            stacks = out;
        }
        return stacks;
    }

    /** Stand-in for ItemGroup.Entries. */
    @FunctionalInterface
    public interface Entries {
        void method_45421(class_1935 item);
    }

    /** Stand-in for ItemGroup.EntryCollector. */
    @FunctionalInterface
    public interface EntryCollector {
        void accept(Object displayContext, Entries entries);
    }

    /** Stand-in for ItemGroup.Builder. */
    public static class Builder {
        private class_2561 displayName;
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private EntryCollector entries = (c, e) -> {};

        public Builder method_47321(class_2561 name) {
            displayName = name;
            return this;
        }

        public Builder method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public Builder method_47317(EntryCollector entries) {
            this.entries = entries;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(displayName, icon, entries); }
    }
}
