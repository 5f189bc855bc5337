// Stand-in for Minecraft's PickaxeItem.
package net.minecraft;

/**
 * Extends ToolItem directly and adds nothing of its own, while the game's PickaxeItem extends
 * MiningToolItem.
 */
public class class_1810 extends ToolItem {
    public class_1810(class_1832 material, int attackDamage, float attackSpeed, class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
