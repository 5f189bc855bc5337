package com.garsazo.item;

import com.garsazo.entity.SingularityEntity;
import com.garsazo.registry.ModEntities;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * Singularity Grenade: right-click throws a Singularity along the player's look; the entity does
 * the pull and the collapse.
 */
public class SingularityGrenadeItem extends class_1792 {
    private static final float THROW_SPEED = 1.5f;

    public SingularityGrenadeItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!level.field_9236) {
            SingularityEntity singularity = new SingularityEntity(ModEntities.SINGULARITY, level);
            // Thrown from just below the player's eye, owned by the player, carrying the grenade
            // stack; it is handed over before the stack shrinks below.
            singularity.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
            singularity.method_7432(player);
            singularity.method_16940(stack);
            singularity.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, THROW_SPEED, 1.0f);
            level.method_8649(singularity);
        }
        // Runs on both sides; creative keeps its grenade.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        return class_1271.method_29237(stack, level.field_9236);
    }
}
