// Stand-in for Minecraft's DefaultedList: a list of fixed size whose empty slots hold a default value.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;

    private class_2371(List<E> list) { this.list = list; }

    /** A fixed-size list holding the given values. */
    @SafeVarargs
    public static <E> class_2371<E> copyOf(E... values) { return new class_2371<>(Arrays.asList(values.clone())); }

    @Override public E get(int index) { return list.get(index); }

    @Override public E set(int index, E value) { return list.set(index, value); }

    @Override public int size() { return list.size(); }
}
