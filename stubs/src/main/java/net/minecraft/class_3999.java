// Stand-in for Minecraft's ParticleTextureSheet: how a particle's sprite is blended when drawn.
package net.minecraft;

public final class class_3999 {
    public static final class_3999 field_17828 = new class_3999("PARTICLE_SHEET_OPAQUE");
    public static final class_3999 field_17829 = new class_3999("PARTICLE_SHEET_TRANSLUCENT");

    private final String name;

    private class_3999(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
