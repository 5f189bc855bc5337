// Stand-in for Minecraft's LocationPredicate: a test on a place (here, its dimension).
package net.minecraft;

public final class class_2090 {
    private final class_5321<class_1937> dimension;

    private class_2090(class_5321<class_1937> dimension) { this.dimension = dimension; }

    /**
     * Ignores pos and tests only the dimension, while Minecraft's LocationPredicate can also check
     * position, biome and more.
     */
    public boolean test(class_1937 world, class_243 pos) {
        return dimension == null || world.method_27983().equals(dimension);
    }

    /** Stand-in for LocationPredicate.Builder. */
    public static final class class_2091 {
        private class_5321<class_1937> dimension;

        public static class_2091 method_22484() { return new class_2091(); }

        public class_2091 method_35279(class_5321<class_1937> dimension) {
            this.dimension = dimension;
            return this;
        }

        public class_2090 build() { return new class_2090(dimension); }
    }
}
