// Stand-in for Minecraft's HungerManager: food level and saturation.
package net.minecraft;

public class HungerManager {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public int getFoodLevel() { return foodLevel; }

    public void setFoodLevel(int level) { foodLevel = level; }

    public boolean isNotFull() { return foodLevel < 20; }

    public void eat(class_4174 food) {
        foodLevel = Math.min(20, foodLevel + food.getHunger());
        saturation = Math.min(foodLevel, saturation + food.getHunger() * food.getSaturationModifier() * 2.0F);
    }
}
