// Stand-in for Minecraft's DamageSource: what dealt a hit.
package net.minecraft;

public class class_1282 {
}
