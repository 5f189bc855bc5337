// Stand-in for Minecraft's EntityType: one kind of entity, with its factory, spawn group and size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = vanilla("lightning_bolt",
            class_1300.method_5903(class_1538::new, class_1311.field_17715).method_17687(0, 0));
    public static final class_1299<class_1510> field_6116 = vanilla("ender_dragon",
            class_1300.method_5903(class_1510::new, class_1311.field_6302).method_17687(16, 8).method_19947());
    public static final class_1299<class_1559> field_6128 = vanilla("endermite",
            class_1300.method_5903(class_1559::new, class_1311.field_6302).method_17687(0.4F, 0.3F));
    public static final class_1299<class_1542> ITEM = vanilla("item",
            class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<class_1295> AREA_EFFECT_CLOUD = vanilla("area_effect_cloud",
            class_1300.<class_1295>method_5903(class_1295::new, class_1311.field_17715).method_17687(6, 0.5F));
    public static final class_1299<class_3222> PLAYER = vanilla("player",
            class_1300.<class_3222>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F));
    public static final class_1299<ArrowEntity> ARROW = vanilla("arrow",
            class_1300.<ArrowEntity>method_5903(ArrowEntity::new, class_1311.field_17715).method_17687(0.5F, 0.5F));
    public static final class_1299<class_1493> WOLF = vanilla("wolf",
            class_1300.<class_1493>method_5903(class_1493::new, class_1311.field_6294).method_17687(0.6F, 0.85F));
    public static final class_1299<class_1684> ENDER_PEARL = vanilla("ender_pearl",
            class_1300.<class_1684>method_5903(class_1684::new, class_1311.field_17715).method_17687(0.25F, 0.25F));

    private final class_4049<T> factory;
    private final class_1311 group;
    private final float width, height;
    private final boolean fireImmune;

    class_1299(class_4049<T> factory, class_1311 group, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.group = group;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), builder.method_5905(id));
    }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }

    public class_1311 method_5891() { return group; }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public boolean isFireImmune() { return fireImmune; }

    public boolean method_20210(class_6862<class_1299<?>> tag) { return tag.contains(class_7923.field_41177.method_10221(this)); }

    @Override public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id == null ? "EntityType" : id.toString();
    }

    /** Stand-in for EntityType.EntityFactory. */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Stand-in for EntityType.Builder. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 group;
        private float width = 0.6F, height = 1.8F;
        private boolean fireImmune;

        private class_1300(class_4049<T> factory, class_1311 group) {
            this.factory = factory;
            this.group = group;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory, group);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_19947() {
            fireImmune = true;
            return this;
        }

        /**
         * Tracking range and update interval are accepted and dropped here; Minecraft's builder
         * stores both on the built type.
         */
        public class_1300<T> method_27299(int range) { return this; }

        public class_1300<T> method_27300(int interval) { return this; }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, group, width, height, fireImmune); }
    }
}
