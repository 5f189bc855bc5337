// Stand-in for Minecraft's MutableText: a text that can take siblings and a style.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MutableText implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    MutableText(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    /** The translation key, or null for a literal. */
    public String getKey() { return key; }

    public Object[] getArgs() { return args; }

    public List<class_2561> getSiblings() { return siblings; }

    public class_2583 getStyle() { return style; }

    public MutableText method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableText method_27692(class_124 formatting) {
        style = style.withFormatting(formatting);
        return this;
    }

    public MutableText method_27695(class_124... formattings) {
        for (class_124 f : formattings) method_27692(f);
        return this;
    }

    public MutableText method_27696(class_2583 s) {
        style = style.fillFrom(s);
        return this;
    }

    @Override public String getString() {
        // A translatable text reads as its key with the arguments appended in brackets, as in
        // key[5]; Minecraft instead looks the key up in the loaded language.
        StringBuilder out = new StringBuilder(literal != null ? literal : args.length == 0 ? key : key + Arrays.toString(args));
        for (class_2561 s : siblings) out.append(s.getString());
        return out.toString();
    }

    @Override public String toString() { return getString(); }
}
