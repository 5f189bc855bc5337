// Stand-in for Minecraft's ParrotEntity: a tameable bird with a colour variant.
package net.minecraft;

public class class_1453 extends class_1321 {
    /** Stand-in for ParrotEntity.Variant. */
    public enum Variant { RED_BLUE, BLUE, GREEN, YELLOW_BLUE, GRAY }

    /**
     * This stub keeps RED_BLUE unless it is set; Minecraft picks a random variant when a parrot
     * spawns.
     */
    private Variant variant = Variant.RED_BLUE;

    public class_1453(class_1299<? extends class_1453> type, class_1937 world) { super(type, world); }

    public Variant method_6584() { return variant; }

    public void setVariant(Variant variant) { this.variant = variant; }

    public Object method_47827() { return variant; }

    @Override public class_1296 method_5613(class_3218 world, class_1296 other) { return null; }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Variant", variant.ordinal());
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        variant = Variant.values()[Math.floorMod(nbt.method_10550("Variant"), Variant.values().length)];
    }
}
