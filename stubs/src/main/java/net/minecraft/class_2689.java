// Stand-in for Minecraft's StateManager: the properties a block's states have.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_2689 {
    private class_2689() {}

    /** Stand-in for StateManager.Builder: collects a block's properties. */
    public static final class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... props) {
            properties.addAll(List.of(props));
            return this;
        }
    }
}
