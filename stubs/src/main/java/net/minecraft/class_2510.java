// Stand-in for Minecraft's StairsBlock: stairs made from a base block's state.
package net.minecraft;

public class class_2510 extends class_2248 {
    private final class_2680 baseState;

    public class_2510(class_2680 baseState, class_2251 settings) {
        super(settings);
        this.baseState = baseState;
    }

}
