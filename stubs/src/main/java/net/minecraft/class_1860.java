// Stand-in for Minecraft's Recipe: ingredients that make an output item.
package net.minecraft;

public interface class_1860<C> {
    class_1799 method_8110(DynamicRegistryManager registryManager);

    class_2371<class_1856> method_8117();
}
