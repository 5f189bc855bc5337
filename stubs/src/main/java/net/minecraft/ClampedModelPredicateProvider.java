// Stand-in for Minecraft's ClampedModelPredicateProvider: an item model property's value for a
// stack, held by an entity, kept between 0 and 1.
package net.minecraft;

@FunctionalInterface
public interface ClampedModelPredicateProvider {
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);

    default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        return class_3532.method_15363(unclampedCall(stack, world, entity, seed), 0.0F, 1.0F);
    }
}
