// Stand-in for Minecraft's EntityView: finds the entities of a world.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
    List<class_1297> method_8335(class_1297 except, class_238 box);

    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);

    default <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, e -> !e.method_7325());
    }

    List<? extends class_1657> method_18456();

    class_1657 method_18460(class_1297 entity, double maxDistance);
}
