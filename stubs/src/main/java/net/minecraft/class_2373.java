// Stand-in for Minecraft's TransparentBlock: a see-through block (glass-like).
package net.minecraft;

public class class_2373 extends class_2248 {
    public class_2373(class_2251 settings) { super(settings); }
}
