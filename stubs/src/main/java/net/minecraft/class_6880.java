// Stand-in for Minecraft's RegistryEntry: a value, with its registry key when it has one.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    default boolean method_40226(class_2960 id) {
        return method_40230().map(k -> k.method_29177().equals(id)).orElse(false);
    }

    static <T> class_6880<T> method_40223(T value) { return of(value, null); }

    static <T> class_6880<T> of(T value, class_5321<T> key) {
        return new class_6880<>() {
            @Override public T comp_349() { return value; }
            @Override public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(key); }
        };
    }
}
