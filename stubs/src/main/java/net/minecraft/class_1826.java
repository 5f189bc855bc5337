// Stand-in for Minecraft's SpawnEggItem: used on a block, spawns its entity type above it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1826 extends class_1792 {
    private static final Map<class_1299<?>, class_1826> EGGS = new HashMap<>();
    private final class_1299<? extends class_1308> type;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1793 settings) {
        super(settings);
        this.type = type;
        EGGS.put(type, this);
    }

    public static class_1826 forEntity(class_1299<?> type) { return EGGS.get(type); }

    public class_1299<? extends class_1308> getEntityType() { return type; }

    @Override public class_1269 useOnBlock(class_1657 user, class_1937 world, class_1268 hand, class_3965 hit) {
        if (!(world instanceof class_3218 server)) return class_1269.field_5812;
        // Always the neighbouring block, while the real egg spawns inside a clicked block without
        // collision and changes a clicked spawner's mob.
        class_2338 pos = hit.method_17777().method_10093(hit.getSide());
        class_1308 mob = type.method_5883(world);
        if (mob == null) return class_1269.field_5811;
        mob.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.method_43057() * 360.0F, 0);
        mob.method_5943(server, world.method_8404(pos), class_3730.SPAWN_EGG, null, null);
        world.method_8649(mob);
        class_1799 stack = user.method_5998(hand);
        if (!user.method_31549().field_7477) stack.method_7934(1);
        return class_1269.field_21466;
    }
}
