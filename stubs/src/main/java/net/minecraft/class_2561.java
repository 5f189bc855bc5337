// Stand-in for Minecraft's Text: a literal or translatable message with styled siblings.
package net.minecraft;

public interface class_2561 {
    /** The plain string: the literal, or the translation key followed by its arguments. */
    String getString();

    static MutableText method_43470(String text) { return new MutableText(text, null, new Object[0]); }

    static MutableText method_43471(String key) { return new MutableText(null, key, new Object[0]); }

    static MutableText method_43469(String key, Object... args) { return new MutableText(null, key, args); }
}
