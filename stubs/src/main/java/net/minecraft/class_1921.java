// Stand-in for Minecraft's RenderLayer: how something is drawn (a named layer, with its texture when
// it has one).
package net.minecraft;

import java.util.Objects;

public final class class_1921 {
    private static final class_1921 CUTOUT_MIPPED = new class_1921("cutout_mipped", null);
    private static final class_1921 CUTOUT = new class_1921("cutout", null);
    private static final class_1921 TRANSLUCENT = new class_1921("translucent", null);

    private final String name;
    private final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23579() { return CUTOUT_MIPPED; }

    public static class_1921 method_23581() { return CUTOUT; }

    public static class_1921 method_23583() { return TRANSLUCENT; }

    /**
     * Each call builds a new layer, while Minecraft caches one per texture; the equals below makes
     * two with the same texture match.
     */
    public static class_1921 method_23578(class_2960 texture) { return new class_1921("entity_cutout_no_cull", texture); }

    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); }

    public static class_1921 method_23026(class_2960 texture) { return new class_1921("eyes", texture); }

    public String getName() { return name; }

    public class_2960 getTexture() { return texture; }

    @Override public boolean equals(Object o) {
        return o instanceof class_1921 l && l.name.equals(name) && Objects.equals(l.texture, texture);
    }

    @Override public int hashCode() { return Objects.hash(name, texture); }

    @Override public String toString() { return texture == null ? name : name + "(" + texture + ")"; }
}
