package com.garsazo.item;

import com.garsazo.entity.AetherDrakeEntity;
import com.garsazo.registry.ModSounds;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

/**
 * Right-click near a drake toggles sit/stand; from farther away it calls the
 * drake to the player.
 */
public class DrakeWhistleItem extends class_1792 {

    public DrakeWhistleItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // All work happens only where field_9236 is false; the result below passes that same flag
        // along.
        if (!level.field_9236) {
            List<AetherDrakeEntity> drakes = level.method_8390(AetherDrakeEntity.class,
                    player.method_5829().method_1014(48.0),
                    d -> d.method_6181() && d.method_6171(player));
            if (drakes.isEmpty()) {
                player.method_7353(class_2561.method_43471("item.garsazo.drake_whistle.none"), true);
                return class_1271.method_22431(stack);
            }
            // Whistle calls the nearest tamed drake owned by the player.
            AetherDrakeEntity drake = drakes.stream()
                    .min(Comparator.comparingDouble(player::method_5858))
                    .orElse(drakes.get(0));
            // Within 7 blocks the whistle toggles sitting; at 7 or more it teleports the drake
            // instead.
            if (player.method_5739(drake) < 7.0F) {
                // Near the drake: toggle sit/stay.
                drake.method_24346(!drake.method_24345());
                // Clearing the target keeps the drake from going after something once it has sat
                // or stood.
                drake.method_5980(null);
                player.method_7353(class_2561.method_43471(drake.method_24345()
                        ? "item.garsazo.drake_whistle.sit"
                        : "item.garsazo.drake_whistle.stand"), true);
            } else {
                // Too far away: stand the drake up, clear its target, and teleport
                // it to the player with a particle burst and a cue sound.
                drake.method_24346(false);
                drake.method_5980(null);
                // The drake is placed half a block above the player's position.
                drake.method_5859(player.method_23317(), player.method_23318() + 0.5,
                        player.method_23321());
                drake.method_5783(ModSounds.DRAKE_AMBIENT, 1.0F, 1.2F);
                // Particles are sent only through the server level; the pattern check also guards
                // the cast.
                if (level instanceof class_3218 server) {
                    server.method_14199(class_2398.field_11207,
                            drake.method_23317(), drake.method_23318() + 1.0,
                            drake.method_23321(), 24, 0.4, 0.6, 0.4, 0.05);
                }
                player.method_7353(class_2561.method_43471("item.garsazo.drake_whistle.coming"),
                        true);
            }
            // 60 ticks is 3 seconds at 20 ticks per second. A whistle that finds no drake returns
            // early and costs no cooldown.
            player.method_7357().method_7906(this, 60);
        }
        return class_1271.method_29237(stack, level.field_9236);
    }
}
