// Stand-in for Minecraft's AnimalEntity: fed its breeding item it falls in love; two of a kind in
// love (see AnimalMateGoal) make a child with createChild.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int loveTicks;
    private java.util.UUID lovingPlayer;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }

    /**
     * This stub always returns false; Minecraft's default accepts wheat.
     */
    public boolean method_6481(class_1799 stack) { return false; }

    public boolean isInLove() { return loveTicks > 0; }

    public void setLoveTicks(int ticks) { loveTicks = ticks; }

    public void lovePlayer(class_1657 player) {
        loveTicks = 600;
        lovingPlayer = player == null ? null : player.method_5667();
    }

    public boolean canBreedWith(class_1429 other) {
        return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
    }

    /** Makes the child of this and the mate; both wait 6000 ticks before breeding again. */
    public void breed(class_3218 world, class_1429 other) {
        class_1296 child = method_5613(world, other);
        method_5614(6000);
        other.method_5614(6000);
        loveTicks = 0;
        other.loveTicks = 0;
        // Unlike Minecraft, this stub applies the 6000-tick wait and the love reset even when no
        // child is made, and it drops no experience orbs.
        if (child == null) return;
        child.setBaby(true);
        child.method_5808(method_23317(), method_23318(), method_23321(), 0, 0);
        world.method_8649(child);
    }

    @Override public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!method_6481(stack)) return super.method_5992(player, hand);
        if (method_5618() == 0 && !isInLove()) {
            if (!player.method_31549().field_7477) stack.method_7934(1);
            lovePlayer(player);
            return class_1269.field_5812;
        }
        if (method_6109()) {
            if (!player.method_31549().field_7477) stack.method_7934(1);
            method_5614(Math.min(0, method_5618() + 2400));
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    @Override public void method_6007() {
        super.method_6007();
        if (loveTicks > 0) loveTicks--;
    }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("InLove", loveTicks);
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        loveTicks = nbt.method_10550("InLove");
    }
}
