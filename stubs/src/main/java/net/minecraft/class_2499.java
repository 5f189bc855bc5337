// Stand-in for Minecraft's NbtList: an ordered list of NBT values.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<Object> implements class_2520 {
    public class_2487 method_10602(int i) {
        return i >= 0 && i < size() && get(i) instanceof class_2487 c ? c : new class_2487();
    }

    @Override
    public class_2499 copy() {
        class_2499 out = new class_2499();
        for (Object v : this) out.add(class_2487.copy(v));
        return out;
    }
}
