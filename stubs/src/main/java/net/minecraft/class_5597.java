// Stand-in for Minecraft's SinglePartEntityModel: an entity model under one root part.
package net.minecraft;

import java.util.function.Function;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    protected class_5597() {}

    protected class_5597(Function<class_2960, class_1921> layerFactory) { super(layerFactory); }

    public abstract class_630 method_32008();
}
