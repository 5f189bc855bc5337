// Stand-in for Minecraft's SpriteProvider: the sprites of one particle type.
package net.minecraft;

public interface class_4002 {
    /** The sprite for a particle this far through its life. */
    Sprite getSprite(int age, int maxAge);

    Sprite getSprite(class_5819 random);
}
