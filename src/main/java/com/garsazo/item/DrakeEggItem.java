package com.garsazo.item;

import com.garsazo.entity.AetherDrakeEntity;
import com.garsazo.registry.ModEntities;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * Drake Egg: right-click hatches a baby Aether Drake, tamed to the player, where the player
 * stands.
 */
public class DrakeEggItem extends class_1792 {

    public DrakeEggItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!level.field_9236) {
            // Made as AetherDrakeEntity makes its offspring: owner id set and tamed.
            AetherDrakeEntity baby = ModEntities.AETHER_DRAKE.method_5883(level);
            // If the entity cannot be created, the egg is kept.
            if (baby == null) return class_1271.method_22431(stack);
            baby.method_6174(player.method_5667());
            baby.method_6173(true);
            // -24000 is a newborn's age, as for the Void Whelp.
            baby.method_5614(-24000);
            baby.method_5808(player.method_23317(), player.method_23318(), player.method_23321(),
                    player.method_36454(), 0.0f);
            level.method_8649(baby);
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        return class_1271.method_29237(stack, level.field_9236);
    }
}
