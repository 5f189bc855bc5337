// Stand-in for Minecraft's StructureWorldAccess: the world access world generation writes to.
package net.minecraft;

public interface class_5281 extends class_5425 {
}
