// Stand-in for Minecraft's ExperienceDroppingBlock: an ore that drops experience when mined.
package net.minecraft;

public class class_2431 extends class_2248 {
    private final class_6017 experience;

    public class_2431(class_2251 settings, class_6017 experience) {
        super(settings);
        this.experience = experience;
    }

}
