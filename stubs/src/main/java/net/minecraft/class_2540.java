// Stand-in for Minecraft's PacketByteBuf: values written in order and read back in order.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    public class_2540 writeBoolean(boolean v) {
        values.add(v);
        return this;
    }

    public boolean readBoolean() { return (Boolean) values.poll(); }

    /** What is still to be read, in order. */
    public java.util.List<Object> values() { return java.util.List.copyOf(values); }
}
