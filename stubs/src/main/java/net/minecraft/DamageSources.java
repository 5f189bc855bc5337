// Stand-in for Minecraft's DamageSources: makes the damage sources of a world.
package net.minecraft;

public class DamageSources {
    public class_1282 create(class_5321<class_1282> type, class_1297 source, class_1297 attacker) {
        return new class_1282(type, source, attacker);
    }

    public class_1282 method_48812(class_1309 attacker) { return create(class_8111.MOB_ATTACK, attacker, attacker); }
    public class_1282 playerAttack(class_1657 attacker) { return create(class_8111.PLAYER_ATTACK, attacker, attacker); }
    /**
     * Each call builds a new source, even one with no entity, where Minecraft's DamageSources
     * builds those once and hands out the same one.
     */
    public class_1282 method_48813() { return create(class_8111.ON_FIRE, null, null); }
    public class_1282 method_48831() { return create(class_8111.MAGIC, null, null); }
    public class_1282 method_48815(class_1297 source, class_1297 attacker) { return create(class_8111.INDIRECT_MAGIC, source, attacker); }
    public class_1282 method_48818(class_1297 attacker) { return create(class_8111.THORNS, attacker, attacker); }
    public class_1282 fall() { return create(class_8111.field_42345, null, null); }
    public class_1282 generic() { return create(class_8111.GENERIC, null, null); }
    public class_1282 outOfWorld() { return create(class_8111.field_42347, null, null); }
    public class_1282 arrow(class_1297 arrow, class_1297 owner) { return create(class_8111.field_42321, arrow, owner); }
    public class_1282 thrown(class_1297 projectile, class_1297 owner) { return create(class_8111.field_42328, projectile, owner); }
    public class_1282 lightning() { return create(class_8111.LIGHTNING_BOLT, null, null); }
}
