// Stand-in for Minecraft's Entity: a thing in a world with a type and a position, saved to NBT.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private double x, y, z;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    /** The entity's save: its position, then its additional data. */
    public class_2487 writeNbt(class_2487 nbt) {
        class_2499 pos = new class_2499();
        pos.add(x);
        pos.add(y);
        pos.add(z);
        nbt.method_10566("Pos", pos);
        addAdditionalSaveData(nbt);
        return nbt;
    }

    /** Loads a save written by {@link #writeNbt}. */
    public void readNbt(class_2487 nbt) {
        class_2499 pos = nbt.method_10554("Pos", 6);
        if (pos.size() == 3) method_5814((Double) pos.get(0), (Double) pos.get(1), (Double) pos.get(2));
        readAdditionalSaveData(nbt);
    }

    protected void addAdditionalSaveData(class_2487 nbt) { method_5652(nbt); }

    protected void readAdditionalSaveData(class_2487 nbt) { method_5749(nbt); }

    protected void method_5652(class_2487 nbt) {}

    protected void method_5749(class_2487 nbt) {}
}
