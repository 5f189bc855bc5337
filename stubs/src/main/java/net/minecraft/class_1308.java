// Stand-in for Minecraft's MobEntity: a living entity with goals, target goals, move and look
// controls, navigation, a target and spawn-time initialisation.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final GoalSelector field_6201 = new GoalSelector();
    protected final GoalSelector field_6185 = new GoalSelector();
    protected MoveControl field_6207;
    private final LookControl lookControl;
    private final EntityNavigation navigation;
    protected int field_6194;
    private class_1309 target;
    private boolean persistent;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new MoveControl(this);
        this.lookControl = new LookControl(this);
        this.navigation = new EntityNavigation(this);
        if (world != null && !world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23718).add(class_5134.field_23719)
                .add(class_5134.field_23724).add(class_5134.field_23725).method_26868(class_5134.field_23717, 16.0).add(class_5134.field_23722);
    }

    /** The vanilla spawn check every mob passes unless its own says otherwise: the block below is solid. */
    public static boolean method_20636(class_1299<? extends class_1308> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // Only a colliding block below is checked; Minecraft lets every spawner spawn pass and
        // otherwise asks the block below whether it allows that type to spawn.
        return world.method_8320(pos.method_10074()).hasCollision();
    }

    protected void method_5959() {}

    protected void method_5958() {}

    public MoveControl method_5962() { return field_6207; }
    public LookControl method_5988() { return lookControl; }
    public EntityNavigation getNavigation() { return navigation; }
    public GoalSelector getGoalSelector() { return field_6201; }
    public GoalSelector getTargetSelector() { return field_6185; }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }

    public int getExperiencePoints() { return field_6194; }

    public boolean method_5947() { return persistent; }
    public void method_5971() { persistent = true; }
    public int method_5945() { return 4; }
    public int method_5970() { return 80; }
    public void method_5946(class_1304 slot, float chance) {}

    protected class_3414 method_5994() { return null; }

    /** The movement speed attribute (0 when the mob has none). */
    public double getMovementSpeedAttribute() {
        EntityAttributeInstance i = method_5996(class_5134.field_23719);
        return i == null ? 0 : i.getValue();
    }

    public void jump() {
        if (method_24828()) method_18800(method_18798().field_1352, 0.42, method_18798().field_1350);
    }

    /** Called once when the mob is spawned by the game (egg, spawner, summon). */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data, class_2487 nbt) {
        return data;
    }

    /** A player right-clicks the mob. */
    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    @Override protected void tickNewAi() {
        if (method_37908().field_9236) return;
        if (target != null && !target.method_5805()) target = null;
        field_6185.tick();
        field_6201.tick();
        navigation.tick();
        method_5958();
        field_6207.tick();
        lookControl.tick();
    }

    @Override public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        if (hit && target instanceof class_1309 living) {
            double kb = method_5996(class_5134.field_23722) == null ? 0 : method_26825(class_5134.field_23722);
            // Knockback points away along the line between the two positions, and the attacker
            // keeps its speed; Minecraft pushes along the attacker's yaw and then slows the
            // attacker's horizontal motion.
            if (kb > 0) living.knockback(kb * 0.5, method_23317() - living.method_23317(), method_23321() - living.method_23321());
        }
        return hit;
    }
}
