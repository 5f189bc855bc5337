package com.garsazo.block;

import com.garsazo.entity.VoidSovereignBossEntity;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/** The Void Altar: a Void Sigil summons the Void Sovereign. */
public final class VoidAltarBlock extends class_2248 {
    public VoidAltarBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                  class_1268 hand, class_3965 hit) {
        class_1799 held = player.method_5998(hand);
        // Any other held item only shows a hint, and only on the client.
        if (!held.method_31574(ModItems.VOID_SIGIL)) {
            if (level.field_9236) {
                player.method_7353(class_2561.method_43471("block.garsazo.void_altar.hint"), true);
            }
            return class_1269.field_5811;
        }
        // Summoning happens on the server alone.
        if (level.field_9236) return class_1269.field_5812;

        class_3218 server = (class_3218) level;
        boolean alreadySummoned = !server.method_18467(VoidSovereignBossEntity.class,
                class_238.method_30048(pos.method_46558(), 160, 160, 160)).isEmpty();
        // Only one Sovereign may be near. The search box is 160 blocks on each axis around the
        // altar, and a hit ends the rite without spending the sigil.
        if (alreadySummoned) {
            player.method_7353(class_2561.method_43471("block.garsazo.void_altar.already"), true);
            return class_1269.field_5814;
        }

        VoidSovereignBossEntity boss = ModEntities.VOID_SOVEREIGN.method_5883(server);
        // If the entity cannot be created, the sigil is kept.
        if (boss == null) return class_1269.field_5814;

        // The boss appears two blocks above the altar, centred, facing back toward the player.
        class_2338 spawn = pos.method_10086(2);
        boss.method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, player.method_36454() + 180f, 0f);
        boss.method_5943(server, server.method_8404(spawn), class_3730.field_16461, null, null);
        server.method_8649(boss);

        server.method_8396(null, pos, ModSounds.SOVEREIGN_ROAR, class_3419.field_15251, 3.0f, 0.5f);
        server.method_14199(ModParticles.VOID_SPARKS,
                spawn.method_10263() + 0.5, spawn.method_10264() + 1.2, spawn.method_10260() + 0.5, 120, 1.5, 2.0, 1.5, 0.1);

        // The sigil is spent only after the boss is in the world; creative players keep it.
        if (!player.method_31549().field_7477) held.method_7934(1);
        return class_1269.field_21466;
    }
}
