// Stand-in for Minecraft's TameableEntity: an animal with an owner that can sit.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
    private UUID owner;
    private boolean tamed, sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public boolean method_6181() { return tamed; }
    public void method_6173(boolean tamed) { this.tamed = tamed; }
    public UUID method_6139() { return owner; }
    public void method_6174(UUID owner) { this.owner = owner; }

    public void method_6170(class_1657 player) {
        method_6173(true);
        method_6174(player.method_5667());
    }

    public class_1309 getOwner() {
        if (owner == null) return null;
        for (class_1657 p : method_37908().method_18456()) if (p.method_5667().equals(owner)) return p;
        return null;
    }

    public boolean method_6171(class_1309 entity) { return entity != null && entity.method_5667().equals(owner); }

    public boolean method_24345() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
    /**
     * Returns the sitting order itself, so the pose always matches it here, unlike Minecraft,
     * which keeps the sitting pose as its own flag.
     */
    public boolean method_6172() { return sitting; }

    public boolean method_6178(class_1309 target, class_1309 owner) { return true; }

    /** The world, seen as an EntityView (the Tameable side of the entity). */
    public class_1924 method_48926() { return method_37908(); }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (owner != null) nbt.method_25927("Owner", owner);
        nbt.method_10556("Sitting", sitting);
        nbt.method_10556("Tame", tamed);
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Owner")) owner = nbt.method_25926("Owner");
        sitting = nbt.method_10577("Sitting");
        tamed = nbt.method_10577("Tame");
    }
}
