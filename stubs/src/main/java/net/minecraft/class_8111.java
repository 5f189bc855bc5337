// Stand-in for Minecraft's DamageTypes: the keys of the kinds of damage.
package net.minecraft;

/**
 * Only some of the game's damage type keys are here; the game's class also has keys such as
 * drowning and starving.
 */
public final class class_8111 {
    private class_8111() {}

    private static final class_5321<class_2378<class_1282>> REGISTRY = class_5321.ofRegistry(new class_2960("damage_type"));

    private static class_5321<class_1282> of(String id) { return class_5321.method_29179(REGISTRY, new class_2960(id)); }

    public static final class_5321<class_1282> field_42321 = of("arrow");
    public static final class_5321<class_1282> field_42322 = of("trident");
    public static final class_5321<class_1282> field_42325 = of("fireball");
    public static final class_5321<class_1282> field_42326 = of("unattributed_fireball");
    public static final class_5321<class_1282> field_42327 = of("wither_skull");
    public static final class_5321<class_1282> field_42328 = of("thrown");
    public static final class_5321<class_1282> field_42333 = of("sonic_boom");
    public static final class_5321<class_1282> field_42345 = of("fall");
    public static final class_5321<class_1282> field_42347 = of("out_of_world");
    public static final class_5321<class_1282> field_42355 = of("stalagmite");
    public static final class_5321<class_1282> field_44869 = of("generic_kill");
    public static final class_5321<class_1282> PLAYER_ATTACK = of("player_attack");
    public static final class_5321<class_1282> MOB_ATTACK = of("mob_attack");
    public static final class_5321<class_1282> MOB_PROJECTILE = of("mob_projectile");
    public static final class_5321<class_1282> MAGIC = of("magic");
    public static final class_5321<class_1282> INDIRECT_MAGIC = of("indirect_magic");
    public static final class_5321<class_1282> THORNS = of("thorns");
    public static final class_5321<class_1282> ON_FIRE = of("on_fire");
    public static final class_5321<class_1282> GENERIC = of("generic");
    public static final class_5321<class_1282> LIGHTNING_BOLT = of("lightning_bolt");
    public static final class_5321<class_1282> EXPLOSION = of("explosion");
}
