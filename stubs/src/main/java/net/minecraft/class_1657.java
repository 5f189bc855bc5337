// Stand-in for Minecraft's PlayerEntity: inventory, abilities, experience, hunger, item
// cooldowns and the messages sent to the player; the host's right-click, block-use and attack
// paths run through it (Fabric callbacks first, then the item, block or entity).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public abstract class class_1657 extends class_1309 {
    private final PlayerInventory inventory = new PlayerInventory();
    private final PlayerAbilities abilities = new PlayerAbilities();
    private final ItemCooldownManager cooldowns = new ItemCooldownManager();
    private final HungerManager hunger = new HungerManager();
    private final Map<Stat, Integer> stats = new HashMap<>();
    /** Every message sent to the player, in order. */
    public final List<class_2561> messages = new ArrayList<>();
    public int field_7495;
    public int experienceLevel;
    private int ticksSinceLastAttack = 100;
    private class_1309 lastAttacking;
    private int lastAttackTime;

    protected class_1657(class_1937 world) { super(class_1299.PLAYER, world); }

    public static class_5132.class_5133 createPlayerAttributes() {
        return new class_5132.class_5133().add(class_5134.field_23716).method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23719, 0.1).add(class_5134.field_23724).add(class_5134.field_23725)
                .add(class_5134.field_23718);
    }

    public PlayerInventory method_31548() { return inventory; }
    public PlayerAbilities method_31549() { return abilities; }
    public ItemCooldownManager method_7357() { return cooldowns; }
    public HungerManager getHungerManager() { return hunger; }
    public boolean method_7337() { return abilities.field_7477; }
    public boolean canEat() { return hunger.isNotFull(); }

    public int getStat(Stat stat) { return stats.getOrDefault(stat, 0); }
    public void method_7259(Stat stat) { stats.merge(stat, 1, Integer::sum); }

    public void method_7255(int amount) {
        field_7495 = Math.max(0, field_7495 + amount);
        // This stub uses a flat 17 points per level; in Minecraft the points needed grow with the
        // level, starting at 7 for the first.
        experienceLevel = field_7495 / 17;
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

    /** The translation key of the last message, or null. */
    public String lastMessageKey() {
        return messages.isEmpty() || !(messages.get(messages.size() - 1) instanceof MutableText t) ? null : t.getKey();
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        method_37908().method_8486(method_23317(), method_23318(), method_23321(), sound, category, volume, pitch, false);
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // This stub ignores retainOwnership and gives the item no throw speed; Minecraft sets the
        // thrower and tosses the item forward.
        if (stack.method_7960() || method_37908().field_9236) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    @Override public boolean method_5679(class_1282 source) {
        // This stub has no game-rule checks; Minecraft also spares players drowning, fall, fire or
        // freeze damage when those rules are off.
        return super.method_5679(source) || abilities.field_7480 && !source.method_49708(class_8111.field_42347);
    }

    // --- equipment lives in the inventory ---

    @Override public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.getMainHandStack();
            case field_6171 -> inventory.offHand;
            case field_6166 -> inventory.armor[0];
            case field_6172 -> inventory.armor[1];
            case field_6174 -> inventory.armor[2];
            case field_6169 -> inventory.armor[3];
        };
    }

    @Override public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.main[inventory.selectedSlot] = stack;
            case field_6171 -> inventory.offHand = stack;
            case field_6166 -> inventory.armor[0] = stack;
            case field_6172 -> inventory.armor[1] = stack;
            case field_6174 -> inventory.armor[2] = stack;
            case field_6169 -> inventory.armor[3] = stack;
        }
    }

    /** Arrows for a bow: the off hand, the main hand, then the inventory. */
    @Override public class_1799 method_18808(class_1799 weapon) {
        if (method_6079().method_7909() instanceof class_1744) return method_6079();
        if (method_6047().method_7909() instanceof class_1744) return method_6047();
        for (class_1799 s : inventory.main) if (s.method_7909() instanceof class_1744) return s;
        // In this stub a creative player with no arrows gets nothing; Minecraft hands them a plain
        // arrow.
        return class_1799.field_8037;
    }

    // --- attacking ---

    public float method_7261(float baseTime) {
        double speed = 4.0 + (method_6047().method_7909() instanceof ToolItem t ? t.getAttackSpeed() : 0);
        float cooldown = (float) (20.0 / Math.max(0.1, speed));
        return Math.max(0.0F, Math.min(1.0F, (ticksSinceLastAttack + baseTime) / cooldown));
    }

    public class_1309 getLastAttacking() { return lastAttacking; }
    public int getLastAttackTime() { return lastAttackTime; }

    /** The host's attack: AttackEntityCallback, then the hit (scaled by the cooldown) and postHit. */
    public boolean attack(class_1297 target) {
        class_1269 r = AttackEntityCallback.EVENT.invoker().interact(this, method_37908(), class_1268.field_5808, target, new class_3966(target));
        if (r != class_1269.field_5811) return false;
        float damage = (float) method_26825(class_5134.field_23721);
        if (method_6047().method_7909() instanceof ToolItem tool) damage += tool.getAttackDamage();
        // This stub has no critical hits, sweeps, knockback or enchantment bonus, unlike
        // Minecraft.
        damage *= 0.2F + method_7261(0.5F) * method_7261(0.5F) * 0.8F;
        if (target instanceof class_1309 living) {
            lastAttacking = living;
            lastAttackTime = field_6012;
        }
        boolean hit = target.method_5643(method_48923().playerAttack(this), damage);
        ticksSinceLastAttack = 0;
        if (hit && target instanceof class_1309 living) {
            class_1799 stack = method_6047();
            if (!stack.method_7960()) stack.method_7909().method_7873(stack, living, this);
        }
        return hit;
    }

    // --- using ---

    /** The host's right-click in the air: the item's use (and its cooldown). */
    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || cooldowns.isCoolingDown(stack.method_7909())) return class_1269.field_5811;
        class_1271<class_1799> r = stack.method_7909().method_7836(method_37908(), this, hand);
        if (r.getValue() != stack) setStackInHand(hand, r.getValue());
        return r.getResult();
    }

    /** The host's right-click on a block: UseBlockCallback, then the block, then the item. */
    public class_1269 useOnBlock(class_2338 pos, class_2350 side, class_1268 hand) {
        class_1937 world = method_37908();
        class_3965 hit = new class_3965(class_243.method_24953(pos), side, pos, false);
        class_1269 r = UseBlockCallback.EVENT.invoker().interact(this, world, hand, hit);
        if (r != class_1269.field_5811) return r;
        class_2680 state = world.method_8320(pos);
        r = state.method_26204().method_9534(state, world, pos, this, hand, hit);
        if (r != class_1269.field_5811) return r;
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || cooldowns.isCoolingDown(stack.method_7909())) return class_1269.field_5811;
        r = stack.method_7909().useOnBlock(this, world, hand, hit);
        return r != class_1269.field_5811 ? r : useItem(hand);
    }

    /** The host's right-click on an entity: the mob's interaction. */
    public class_1269 interact(class_1297 entity, class_1268 hand) {
        if (entity instanceof class_1308 mob) {
            class_1269 r = mob.method_5992(this, hand);
            if (r != class_1269.field_5811) return r;
        }
        // This stub goes straight to the item's plain use; Minecraft first tries the item's
        // useOnEntity on a living target.
        return useItem(hand);
    }

    /** The host's block breaking: onBreak, then the block goes (dropping unless creative). */
    public boolean breakBlock(class_2338 pos) {
        class_2680 state = method_37908().method_8320(pos);
        if (state.method_26215()) return false;
        state.method_26204().method_9576(method_37908(), pos, state, this);
        // This stub drops the block whenever the player is not in creative; Minecraft also
        // requires the right tool for blocks that need one, and wears the tool down.
        return method_37908().method_8651(pos, !abilities.field_7477, this);
    }

    /** A dead player stays in its world until it respawns. */
    @Override protected void updatePostDeath() { deathTime++; }

    @Override public void method_5773() {
        super.method_5773();
        cooldowns.tick();
        ticksSinceLastAttack++;
        for (int i = 0; i < inventory.main.length; i++) {
            class_1799 s = inventory.main[i];
            if (!s.method_7960()) s.method_7909().method_7888(s, method_37908(), this, i, i == inventory.selectedSlot);
        }
        if (!inventory.offHand.method_7960()) inventory.offHand.method_7909().method_7888(inventory.offHand, method_37908(), this, 40, false);
    }
}
