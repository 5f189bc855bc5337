// Stand-in for Minecraft's BlockHitResult: a hit on a block face.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos;
    private final class_2350 side;
    private final boolean missed;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this(pos, side, blockPos, insideBlock, false);
    }

    /**
     * insideBlock is dropped here. The game's BlockHitResult keeps it and returns it from
     * isInsideBlock.
     */
    private class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock, boolean missed) {
        super(pos);
        this.side = side;
        this.blockPos = blockPos;
        this.missed = missed;
    }

    public static class_3965 createMissed(class_243 pos, class_2350 side, class_2338 blockPos) {
        return new class_3965(pos, side, blockPos, false, true);
    }

    public class_2338 method_17777() { return blockPos; }

    public class_2350 getSide() { return side; }

    @Override public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.BLOCK; }
}
