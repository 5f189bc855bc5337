// Stand-in for Minecraft's ArmorItem: a piece worn in one armor slot, protecting by its material.
package net.minecraft;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1738 extends class_1792 {
    private final class_1741 material;
    private final class_8051 type;

    public class_1738(class_1741 material, class_8051 type, class_1793 settings) {
        super(settings.method_7895(material.method_48402(type)));
        this.material = material;
        this.type = type;
    }

    public class_1741 method_7686() { return material; }

    public class_8051 getType() { return type; }

    public class_1304 getSlotType() { return type.slot; }

    public int getProtection() { return material.method_48403(type); }


    @Override public int method_7837() { return material.method_7699(); }

    /** Worn in its slot, the piece adds its material's knockback resistance (armor points are counted in getArmor). */
    @Override public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (slot != type.slot || material.method_24355() <= 0) return super.method_7844(slot);
        UUID id = UUID.nameUUIDFromBytes(("armor knockback resistance " + slot).getBytes());
        return ImmutableMultimap.of(class_5134.field_23718, new class_1322(id, "Armor knockback resistance", material.method_24355(), class_1322.class_1323.field_6328));
    }

    /** Right-click puts the piece on when its slot is empty. */
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!user.method_6118(type.slot).method_7960()) return class_1271.method_22431(stack);
        user.method_5673(type.slot, stack.method_7972());
        stack.method_7939(0);
        return class_1271.method_29237(stack, world.field_9236);
    }

    /** Stand-in for ArmorItem.Type. */
    public enum class_8051 {
        field_41934(class_1304.field_6169), field_41935(class_1304.field_6174), field_41936(class_1304.field_6172), field_41937(class_1304.field_6166);

        final class_1304 slot;

        class_8051(class_1304 slot) { this.slot = slot; }

    }
}
