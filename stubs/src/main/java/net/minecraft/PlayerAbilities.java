// Stand-in for Minecraft's PlayerAbilities.
package net.minecraft;

public class PlayerAbilities {
    public boolean field_7477;
    public boolean field_7480;
    public boolean flying;
}
