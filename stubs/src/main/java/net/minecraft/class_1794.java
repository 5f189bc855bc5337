// Stand-in for Minecraft's HoeItem.
package net.minecraft;

/**
 * Adds no block use, unlike the real hoe, which tills dirt and grass into farmland.
 */
public class class_1794 extends ToolItem {
    public class_1794(class_1832 material, int attackDamage, float attackSpeed, class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
