// Stand-in for Minecraft's LootNumberProvider: a number picked when loot rolls.
package net.minecraft;

public interface LootNumberProvider {
    float nextFloat(class_5819 random);
}
