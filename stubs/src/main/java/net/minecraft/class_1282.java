// Stand-in for Minecraft's DamageSource: the kind of a hit, what dealt it directly and who is to
// blame.
package net.minecraft;

public class class_1282 {
    private final class_5321<class_1282> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_5321<class_1282> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_5321<class_1282> getType() { return type; }

    public class_1297 method_5526() { return source; }

    public class_1297 method_5529() { return attacker; }

    public boolean method_49708(class_5321<class_1282> key) { return type.equals(key); }

    @Override public String toString() { return "DamageSource(" + type.method_29177() + ")"; }
}
