// Stand-in for Minecraft's Item: the behaviour shared by every stack of one kind. Food is eaten
// over its use time; other items do nothing unless a subclass says so.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final int maxDamage;
    private final class_1814 rarity;
    private final class_1792 recipeRemainder;
    private final class_4174 food;
    private final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.rarity = settings.rarity;
        this.recipeRemainder = settings.recipeRemainder;
        this.food = settings.food;
        this.fireproof = settings.fireproof;
    }

    @Override public class_1792 method_8389() { return this; }

    public int getMaxCount() { return maxCount; }
    public int getMaxDamage() { return maxDamage; }
    public boolean isDamageable() { return maxDamage > 0; }
    public boolean isFood() { return food != null; }

    public class_1799 method_7854() { return new class_1799(this); }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public class_2561 method_7848() { return class_2561.method_43471(getTranslationKey()); }

    public int method_7837() { return 0; }

    /** Right-click in the air: food starts being eaten; anything else passes. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (food != null && (user.canEat() || food.isAlwaysEdible())) {
            user.setCurrentHand(hand);
            return class_1271.method_22428(stack);
        }
        // Food that cannot be eaten now also ends here as pass, while the real Item returns fail.
        return class_1271.pass(stack);
    }

    /** Right-click on a block (after the block itself passed). */
    public class_1269 useOnBlock(class_1657 user, class_1937 world, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }

    public class_1839 method_7853(class_1799 stack) { return food != null ? class_1839.EAT : class_1839.NONE; }

    /** Whether the use goes on past its use time until the user lets go. */
    public boolean isUsedOnRelease(class_1799 stack) { return false; }

    public int method_7881(class_1799 stack) { return food == null ? 0 : food.isSnack() ? 16 : 32; }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {}

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}

    /** The use time ran out: food is eaten (its effects applied, one consumed). */
    public class_1799 finishUsing(class_1799 stack, class_1937 world, class_1309 user) {
        if (food != null) {
            if (!world.field_9236) {
                for (class_4174.Effect e : food.getEffects()) {
                    if (world.field_9229.method_43057() < e.chance()) user.method_6092(new class_1293(e.effect()));
                }
            }
            if (user instanceof class_1657 p) p.getHungerManager().eat(food);
            if (!(user instanceof class_1657 p && p.method_31549().field_7477)) stack.method_7934(1);
        }
        return stack;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return ImmutableMultimap.of(); }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.method_12832();
    }

    /** Stand-in for Item.Settings: the properties an item is built with. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1814 rarity = class_1814.field_8906;
        class_1792 recipeRemainder;
        class_4174 food;
        boolean fireproof;

        public class_1793 method_7889(int maxCount) {
            // The real Settings throws here when a max damage is already set, so a damageable item
            // cannot stack; this stub has no such check.
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_7896(class_1792 remainder) {
            this.recipeRemainder = remainder;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }
    }
}
