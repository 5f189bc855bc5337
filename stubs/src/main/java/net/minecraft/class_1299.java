// Stand-in for Minecraft's EntityType: one kind of entity.
package net.minecraft;

public class class_1299<T extends class_1297> {
}
