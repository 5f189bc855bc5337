// Stand-in for Minecraft's BlockItem: places its block against the clicked face.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 getBlock() { return block; }

    @Override public String getTranslationKey() { return block.getTranslationKey(); }

    @Override public class_1269 useOnBlock(class_1657 user, class_1937 world, class_1268 hand, class_3965 hit) {
        class_2338 pos = world.method_8320(hit.method_17777()).method_45474() ? hit.method_17777() : hit.method_17777().method_10093(hit.getSide());
        if (!world.method_8320(pos).method_45474() || !block.method_9558(block.method_9564(), world, pos)) return class_1269.field_5814;
        class_1799 stack = user.method_5998(hand);
        // Always the default state, while the real class asks the block for a placement state,
        // such as its facing.
        class_2680 state = block.method_9564();
        world.method_8652(pos, state, 11);
        block.method_9567(world, pos, state, user, stack);
        if (!user.method_31549().field_7477) stack.method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }
}
