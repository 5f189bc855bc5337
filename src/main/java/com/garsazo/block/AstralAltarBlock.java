package com.garsazo.block;

import com.garsazo.entity.VoidLeviathanBossEntity;
import com.garsazo.event.FinaleEvents;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * The Astral Altar — three rites, one click.
 *
 * <ul>
 *   <li><b>Unbind Time:</b> a player holding an Entropic Sigil begins the
 *       finale.</li>
 *   <li><b>Refine Relic:</b> a piece of Shimmer Quartz armor is transfigured
 *       into its Star C.O.R.E. counterpart (1 Star Core Crystal from the
 *       inventory; free in creative).</li>
 *   <li><b>Ignite Star C.O.R.E.:</b> the Star Core Crystal summons the Void
 *       Leviathan in the air above the altar.</li>
 * </ul>
 */
public final class AstralAltarBlock extends class_2248 {
    public AstralAltarBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                  class_1268 hand, class_3965 hit) {
        class_1799 held = player.method_5998(hand);

        // Rite of the Time Cycle.
        if (held.method_31574(ModItems.ENTROPIC_SIGIL)) {
            // The sigil rite runs only on the server; the client just reports success.
            if (level.field_9236) return class_1269.field_5812;
            boolean summoned = FinaleEvents.begin((class_3218) level, pos, player);
            // The sigil is spent only when FinaleEvents.begin reports that the finale started;
            // creative players keep it.
            if (summoned && !player.method_31549().field_7477) held.method_7934(1);
            return summoned ? class_1269.field_21466 : class_1269.field_5814;
        }

        // Rite of Refinement: hold Shimmer Quartz armor + use → its Star C.O.R.E. twin.
        class_1799 ascended = ascensionTarget(held);
        if (ascended != null) {
            // In creative the check short-circuits and no crystal is taken. This runs before the
            // side check, so it executes on both client and server.
            boolean affordable = player.method_31549().field_7477 || consumeCrystal(player);
            if (affordable) {
                if (!level.field_9236) {
                    if (!player.method_31549().field_7477) held.method_7934(1);
                    // If the inventory cannot take the new piece, it is dropped at the player
                    // rather than lost.
                    if (!player.method_31548().method_7394(ascended)) {
                        player.method_7328(ascended, false);
                    }
                    class_3218 server = (class_3218) level;
                    server.method_14199(ModParticles.VOID_SPARKS,
                            pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5,
                            60, 1.2, 1.0, 1.2, 0.1);
                    server.method_8396(null, pos, ModSounds.SOVEREIGN_TELEPORT, class_3419.field_15248, 1.2f, 1.4f);
                }
                return class_1269.method_29236(level.field_9236);
            }
            // Missing the crystal falls through to the summoning rite below.
        }

        // Any other held item only shows a hint, sent from the client so it appears once.
        if (!held.method_31574(ModItems.STAR_CORE_CRYSTAL)) {
            if (level.field_9236) {
                player.method_7353(class_2561.method_43471("block.garsazo.astral_altar.hint"), true);
            }
            return class_1269.field_5811;
        }
        if (level.field_9236) return class_1269.field_5812; // the animation plays on the client

        class_3218 server = (class_3218) level;

        // One Leviathan at a time: scan a generous box around the altar.
        boolean alreadySummoned = !server.method_18467(VoidLeviathanBossEntity.class,
                class_238.method_30048(pos.method_46558(), 160, 160, 160)).isEmpty();
        // The search box is 160 blocks on each axis, centred on the altar block. Any Leviathan
        // inside blocks a second summon, and the crystal is kept.
        if (alreadySummoned) {
            player.method_7353(class_2561.method_43471("block.garsazo.astral_altar.already"), true);
            return class_1269.field_5814;
        }

        VoidLeviathanBossEntity boss = ModEntities.VOID_LEVIATHAN.method_5883(server);
        // If the entity cannot be created, the rite fails and the crystal is kept.
        if (boss == null) return class_1269.field_5814;

        // The boss appears three blocks up, centred on the block, and turned to face the player
        // (player yaw + 180°).
        class_2338 spawn = pos.method_10086(3);
        boss.method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5,
                player.method_36454() + 180f, 0f);
        boss.method_5943(server, server.method_8404(spawn),
                class_3730.field_16461, null, null);
        server.method_8649(boss);

        // Theatre: lightning, channeling sparks, the awakening groan.
        class_1538 bolt = new class_1538(class_1299.field_6112, server);
        bolt.method_33574(spawn.method_46558());
        server.method_8649(bolt);
        server.method_8396(null, pos, class_3417.field_14671, class_3419.field_15251, 3.0f, 0.6f);
        server.method_8396(null, pos, ModSounds.SOVEREIGN_TELEPORT, class_3419.field_15251, 2.0f, 0.5f);
        server.method_14199(ModParticles.VOID_SPARKS,
                spawn.method_10263() + 0.5, spawn.method_10264() + 1.0, spawn.method_10260() + 0.5,
                120, 2.0, 1.2, 2.0, 0.08);
        server.method_14199(class_2398.field_17909,
                spawn.method_10263() + 0.5, spawn.method_10264() + 1.5, spawn.method_10260() + 0.5, 1, 0, 0, 0, 0);

        // The crystal is taken only here, after the boss has been added; every earlier return
        // leaves it in hand.
        if (!player.method_31549().field_7477) held.method_7934(1);
        return class_1269.field_21466;
    }

    /** The Star C.O.R.E. 'heir' of a Shimmer Quartz armor piece; null if none. */
    private static class_1799 ascensionTarget(class_1799 held) {
        // Each call builds a fresh one-item stack from the item alone; nothing on the held piece
        // is carried over.
        if (held.method_31574(ModItems.SHIMMER_QUARTZ_HELMET)) return new class_1799(ModItems.STAR_CORE_HELMET);
        if (held.method_31574(ModItems.SHIMMER_QUARTZ_CHESTPLATE)) return new class_1799(ModItems.STAR_CORE_CHESTPLATE);
        if (held.method_31574(ModItems.SHIMMER_QUARTZ_LEGGINGS)) return new class_1799(ModItems.STAR_CORE_LEGGINGS);
        if (held.method_31574(ModItems.SHIMMER_QUARTZ_BOOTS)) return new class_1799(ModItems.STAR_CORE_BOOTS);
        return null;
    }

    private static boolean consumeCrystal(class_1657 player) {
        // Takes one crystal from the first matching slot in inventory order. Returns false and
        // changes nothing if none is found.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 slot = player.method_31548().method_5438(i);
            if (slot.method_31574(ModItems.STAR_CORE_CRYSTAL)) {
                slot.method_7934(1);
                return true;
            }
        }
        return false;
    }
}
