// Stand-in for Minecraft's ShovelItem.
package net.minecraft;

/**
 * Adds no block use, unlike the real shovel, which makes paths and puts out campfires.
 */
public class class_1821 extends ToolItem {
    public class_1821(class_1832 material, float attackDamage, float attackSpeed, class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
