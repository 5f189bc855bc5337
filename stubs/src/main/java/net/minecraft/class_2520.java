// Stand-in for Minecraft's NbtElement: a compound or a list held in NBT.
package net.minecraft;

public interface class_2520 {
    /** A deep copy of this element. */
    class_2520 copy();
}
