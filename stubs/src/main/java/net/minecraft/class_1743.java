// Stand-in for Minecraft's AxeItem.
package net.minecraft;

/**
 * Adds no block use, unlike the real axe, which strips logs and scrapes copper.
 */
public class class_1743 extends ToolItem {
    public class_1743(class_1832 material, float attackDamage, float attackSpeed, class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
