// Stand-in for Minecraft's ToolItem (with MiningToolItem): an item made of a tool material, whose
// attack damage adds to its wielder's.
package net.minecraft;

public class ToolItem extends class_1792 {
    private final class_1832 material;
    private final float attackDamage;
    private final float attackSpeed;

    public ToolItem(class_1832 material, float attackDamage, float attackSpeed, class_1793 settings) {
        super(settings.method_7895(material.method_8025()));
        this.material = material;
        this.attackDamage = attackDamage + material.method_8028();
        this.attackSpeed = attackSpeed;
    }

    public class_1832 getMaterial() { return material; }

    public float getAttackDamage() { return attackDamage; }

    public float getAttackSpeed() { return attackSpeed; }

    @Override public int method_7837() { return material.method_8026(); }

    /** Hitting wears the tool by one. */
    @Override public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> {});
        return true;
    }
}
