// Stand-in for Minecraft's WanderingTraderEntity: a merchant whose offers are filled on first
// request and saved with it.
package net.minecraft;

public class class_3989 extends class_1296 {
    private class_1916 offers;

    public class_3989(class_1299<? extends class_3989> type, class_1937 world) { super(type, world); }

    public class_1916 method_8264() {
        // On first request the offers are left empty here. The game's wandering trader fills them
        // with random trades.
        if (offers == null) offers = new class_1916();
        return offers;
    }

    @Override public class_1296 method_5613(class_3218 world, class_1296 other) { return null; }

    /**
     * Only three goals are added here. The game's wandering trader adds more.
     */
    @Override protected void method_5959() {
        field_6201.method_6277(1, new class_1374(this, 0.5));
        field_6201.method_6277(8, new class_1394(this, 0.35));
        field_6201.method_6277(9, new class_1361(this, class_1657.class, 3.0F, 1.0F));
    }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (offers != null) {
            class_2499 list = new class_2499();
            for (class_1914 o : offers) list.add(o.toNbt());
            nbt.method_10566("Offers", list);
        }
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10573("Offers", 9)) {
            offers = new class_1916();
            class_2499 list = nbt.method_10554("Offers", 10);
            for (int i = 0; i < list.size(); i++) offers.add(class_1914.fromNbt(list.method_10602(i)));
        }
    }
}
