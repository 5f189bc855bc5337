// Stand-in for Minecraft's SilverfishEntityModel: a bug of seven body segments that wriggle with age.
package net.minecraft;

public class class_604<T extends class_1297> extends class_5597<T> {
    private static final int SEGMENTS = 7;

    private final class_630 root;
    private final class_630[] segments = new class_630[SEGMENTS];

    public class_604(class_630 root) {
        this.root = root;
        for (int i = 0; i < SEGMENTS; i++) segments[i] = root.method_32086("segment" + i);
    }

    /**
     * Vanilla's silverfish also has three layer parts over its body segments; this stub builds
     * only the seven segments.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        for (int i = 0; i < SEGMENTS; i++) {
            root.method_32117("segment" + i, class_5606.method_32108().method_32101(0, i * 4).method_32097(-1.5F, 0, -1, 3, 2, 2),
                    class_5603.method_32090(0, 22, -3.5F + i * 2));
        }
        return class_5607.method_32110(data, 64, 32);
    }

    @Override public class_630 method_32008() { return root; }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        for (int i = 0; i < SEGMENTS; i++) segments[i].field_3675 = class_3532.method_15374(animationProgress * 0.9F - i * 0.5F) * 0.05F * (1 + i);
    }
}
