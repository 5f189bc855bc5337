/*
 * Server-side handlers for player ticks, incoming damage and knockback that grant bonuses from
 * armour sets, an item and biomes. Each tick handler returns at once on the client. It then acts
 * only when the player's tick counter reaches its own period, and re-applies hidden status effects
 * that outlast that period, so a bonus lapses soon after its condition ends. The damage and
 * knockback handlers cancel events for full armour sets, for the harness, or for a frontal hit on
 * a raised custom shield. isWearingFullSet and isFrontal are the checks these handlers share.
 */
package com.garsazo.event;

import com.garsazo.GarsaZo;
import com.garsazo.event.shim.LivingIncomingDamageEvent;
import com.garsazo.event.shim.LivingKnockBackEvent;
import com.garsazo.event.shim.PlayerTickEvent;
import com.garsazo.item.ModArmorMaterials;
import com.garsazo.item.RustGreatshieldItem;
import com.garsazo.item.ShimmerShieldItem;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_8111;

/**
 * Holds only static handlers; the private constructor prevents instances.
 */
public final class ModCommonEvents {

    private ModCommonEvents() {}

    // ---- passive full-set effects ----
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        class_1657 player = event.getEntity();
        // Acts once every 40 ticks, so the 100-tick effects below are renewed with 60 ticks to
        // spare; each is ambient, with no particles and no icon.
        if (player.method_37908().field_9236 || player.field_6012 % 40 != 0) return;

        if (isWearingFullSet(player, ModArmorMaterials.SHIMMER_QUARTZ)) {
            player.method_6092(new class_1293(class_1294.field_5904, 100, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5913, 100, 0, true, false, false));
        }
        if (isWearingFullSet(player, ModArmorMaterials.RUST_BRONZE)) {
            player.method_6092(new class_1293(class_1294.field_5918, 100, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5909, 100, 0, true, false, false));
        }

        // Sparks appear only while the player moves, when the squared horizontal velocity exceeds
        // 0.002, which is a speed above about 0.045 blocks per tick.
        if (isWearingFullSet(player, ModArmorMaterials.STAR_CORE)
                && player.method_18798().method_37268() > 0.002
                && player.method_37908() instanceof class_3218 server) {
            server.method_14199(ModParticles.VOID_SPARKS,
                    player.method_23317(), player.method_23318() + 0.1, player.method_23321(), 3, 0.15, 0.02, 0.15, 0.0);
        }

        // biome passive: astral hollows
        if (player.method_37908().method_23753(player.method_24515()).method_40226(GarsaZo.id("astral_hollows"))) {
            // The biome bonus reads the biome at the player's block position and applies whatever
            // armour is worn.
            player.method_6092(new class_1293(class_1294.field_5906, 100, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5913, 100, 1, true, false, false));
        }
    }

    // ---- Obelisk Plateau storms: lightning strikes ----
    public static void onPlateauStorm(PlayerTickEvent.Post event) {
        class_1657 player = event.getEntity();
        // Checked every 300 ticks, which is 15 seconds at 20 ticks per second.
        if (player.method_37908().field_9236 || player.field_6012 % 300 != 0) return;
        if (!(player.method_37908() instanceof class_3218 server)) return;
        if (!server.method_23753(player.method_24515()).method_40226(GarsaZo.id("shattered_obelisk_plateau"))) return;
        // Continues only when the roll is at most 0.35, so about 35% of the checks go on to look
        // for a target.
        if (server.method_8409().method_43057() > 0.35f) return;

        class_243 target = null;
        // Tries up to six random columns, offset -12..12 on x and z through nextInt(25)-12, each
        // starting 8 blocks above the player.
        for (int i = 0; i < 6; i++) {
            class_2338 spot = player.method_24515()
                    .method_10069(server.method_8409().method_43048(25) - 12, 8, server.method_8409().method_43048(25) - 12);
            // Scans 24 blocks downward, from 8 above to 15 below the player's block, and takes the
            // first rust-bronze or rust-stalk block; the bolt lands at the bottom centre of the
            // block above it.
            for (int dy = 0; dy > -24; dy--) {
                class_2338 check = spot.method_10069(0, dy, 0);
                if (server.method_8320(check).method_27852(ModBlocks.RUST_BRONZE_BLOCK)
                        || server.method_8320(check).method_27852(ModBlocks.RUST_STALK_LOG)) {
                    target = class_243.method_24953(check.method_10084());
                    break;
                }
            }
            if (target != null) break;
        }
        // If none of the six columns matches, nothing strikes this cycle.
        if (target == null) return;
        class_1538 bolt = new class_1538(class_1299.field_6112, server);
        bolt.method_33574(target);
        server.method_8649(bolt);
    }

    // ---- gravity harness: passive slow falling + nearby void anchor boons ----
    public static void onGravityHarness(PlayerTickEvent.Post event) {
        class_1657 player = event.getEntity();
        // Runs every 20 ticks and needs the harness in the chest equipment slot.
        if (player.method_37908().field_9236 || player.field_6012 % 20 != 0) return;
        if (!player.method_6118(class_1304.field_6174).method_31574(ModItems.GRAVITY_HARNESS)) return;

        // Slow falling lasts 240 ticks and is renewed every 20, and fall distance is cleared on
        // each pass.
        player.method_6092(new class_1293(class_1294.field_5906, 20 * 12, 0, true, false, false));
        player.field_6017 = 0f;

        class_1937 level = player.method_37908();
        class_2338 base = player.method_24515();
        boolean anchorNear = false;
        // Reads every block of the 17-block cube centred on the player (-8..8 per axis), so an
        // anchor in reach is found on each pass. Positions that fail the first check are never read.
        for (int i = 0; i < 17 * 17 * 17; i++) {
            // The index maps to offsets x = i%17-8, y = i/17%17-8 and z = i/289-8; for example i=0
            // gives (-8,-8,-8), i=18 gives (-7,-7,-8) and i=4912 gives (8,8,8).
            class_2338 p = base.method_10069(i % 17 - 8, i / 17 % 17 - 8, i / (17 * 17) - 8);
            if (level.method_22340(p) && level.method_8320(p).method_27852(ModBlocks.VOID_ANCHOR)) {
                anchorNear = true;
                break;
            }
        }
        if (anchorNear) {
            // These boons last 300 ticks, so they stay active between the 20-tick scans while an
            // anchor remains in range.
            player.method_6092(new class_1293(class_1294.field_5913, 20 * 15, 1, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5925, 20 * 15, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5904, 20 * 15, 0, true, false, false));
            // This check is reached only on multiples of 20, so the action-bar message shows on
            // every tenth pass, once each 200 ticks.
            if (player.field_6012 % 200 == 0) {
                player.method_7353(
                        class_2561.method_43471("msg.garsazo.harness_anchored"), true);
            }
        }
    }

    // ---- Shattered Expanse: in one of sixteen cells below y=52, float ----
    public static void onZeroGPocket(PlayerTickEvent.Post event) {
        class_1657 player = event.getEntity();
        // Acts every 30 ticks, and only in the End.
        if (player.method_37908().field_9236 || player.field_6012 % 30 != 0) return;
        if (player.method_37908().method_27983() != class_1937.field_25181) return;
        class_2338 pos = player.method_24515();
        if (!player.method_37908().method_23753(pos).method_40226(GarsaZo.id("shattered_expanse"))) return;
        // Only positions below y 52 qualify.
        if (pos.method_10264() >= 52) return;
        // The cell is the 16×16 column index (x>>4, z>>4), and multiplication binds before XOR.
        // Cell (0,0) hashes to 0 and qualifies; cell (1,0) hashes to 73856093, whose low four bits
        // are 13, so it does not. About one cell in sixteen passes.
        int cellHash = (pos.method_10263() >> 4) * 73856093 ^ (pos.method_10260() >> 4) * 19349663;
        if ((cellHash & 15) != 0) return;

        // The 140-tick effects outlast the 30-tick period, and fall distance is reset on each pass
        // while inside a qualifying cell.
        player.method_6092(new class_1293(class_1294.field_5906, 140, 0, true, false, false));
        player.method_6092(new class_1293(class_1294.field_5913, 140, 1, true, false, false));
        player.field_6017 = 0f;
        // 240 is a multiple of 30, so glints appear on every eighth pass.
        if (player.field_6012 % 240 == 0 && player.method_37908() instanceof class_3218 server) {
            server.method_14199(ModParticles.SHIMMER_GLINT,
                    player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 6, 0.8, 0.8, 0.8, 0.0);
        }
    }

    // ---- cosmic gravity wave: periodic levitation pulses ----
    public static void onGravityWave(PlayerTickEvent.Post event) {
        class_1657 player = event.getEntity();
        class_1937 level = player.method_37908();
        if (level.field_9236 || level.method_27983() != class_1937.field_25181) return;
        // This handler has no throttle; it runs every tick so it can hit exact positions within
        // the 7200-tick period.
        int cycle = player.field_6012 % 7200;
        if (cycle == 0) {
            player.method_7353(
                    class_2561.method_43471("msg.garsazo.gravity_wave"), true);
            level.method_8396(null, player.method_24515(), ModSounds.SOVEREIGN_TELEPORT,
                    class_3419.field_15256, 0.5f, 0.5f);
        }
        // Gives three 25-tick levitation pulses, 140 ticks apart, at the start of each period; the
        // final flag shows the effect icon.
        if (cycle == 0 || cycle == 140 || cycle == 280) {
            player.method_6092(new class_1293(class_1294.field_5902, 25, 0, true, false, true));
        }
    }

    // ---- source-aware shield/armor behaviour ----
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        class_1309 victim = event.getEntity();
        class_1282 src = event.getSource();

        // A full star-core set grants immunity to this damage type. The check comes before the
        // shield logic, so it applies even while the player is blocking.
        if (src.method_49708(class_8111.field_42347)
                && victim instanceof class_1657 p
                && isWearingFullSet(p, ModArmorMaterials.STAR_CORE)) {
            event.setCanceled(true);
            return;
        }
        // Wearing the harness in the chest slot cancels this second damage type.
        if (src.method_49708(class_8111.field_42345)
                && victim instanceof class_1657 pf
                && pf.method_6118(class_1304.field_6174)
                        .method_31574(ModItems.GRAVITY_HARNESS)) {
            event.setCanceled(true);
            return;
        }

        // Shield handling applies only while the victim is actively blocking, and reads the item
        // stack currently in use.
        if (!victim.method_6039()) return;
        class_1799 blocking = victim.method_6030();

        if (blocking.method_7909() instanceof ShimmerShieldItem) {
            class_1297 srcEntity = src.method_5529();
            // Hits with no source entity are left untouched.
            if (srcEntity == null) return;
            // require the hit to come from the front
            if (!isFrontal(victim, srcEntity.method_19538())) return;
            // With no charges left, this handler leaves the event as it is.
            if (ShimmerShieldItem.getCharges(blocking) <= 0) return;

            ShimmerShieldItem.tryConsumeCharge(blocking);
            event.setCanceled(true);
            if (victim.method_37908() instanceof class_3218 server) {
                int flashed = 0;
                // Every living entity inside the victim's box grown by 5 blocks gets an 80-tick
                // effect credited to the victim, except the victim itself and creative-mode
                // players.
                for (class_1309 nearby : server.method_8390(
                        class_1309.class,
                        victim.method_5829().method_1014(5.0),
                        nb -> nb != victim && !(nb instanceof class_1657 pl && pl.method_7337()))) {
                    nearby.method_37222(new class_1293(class_1294.field_5919, 80, 0), victim);
                    flashed++;
                }
                server.method_8396(null, victim.method_24515(), ModSounds.SHIELD_FLASH,
                        class_3419.field_15248, 1f, 1.2f);
                server.method_14199(class_2398.field_17909,
                        victim.method_23317(), victim.method_23320(), victim.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
                // The glint count grows with the number of entities hit, at 20 plus 5 for each;
                // three entities give 35 particles.
                server.method_14199(ModParticles.SHIMMER_GLINT,
                        victim.method_23317(), victim.method_23320(), victim.method_23321(), 20 + flashed * 5, 1.5, 0.5, 1.5, 0.02);
                // The shield loses one durability point, and the callback reports a break for the
                // hand in use. This wear happens only in the server branch.
                blocking.method_7956(1, victim, pe -> pe.method_20236(victim.method_6058()));
            }
            // Returning here keeps the greatshield branch from also running for the same event.
            return;
        }

        if (blocking.method_7909() instanceof RustGreatshieldItem) {
            class_1297 srcEntity = src.method_5529();
            if (srcEntity == null) return;
            if (!isFrontal(victim, srcEntity.method_19538())) return;

            // A frontal hit is fully cancelled, and only a living attacker is struck back.
            event.setCanceled(true);
            if (srcEntity instanceof class_1309 attackerLiving) {
                // Deals 3 damage back using a source built from the victim, then applies 120 ticks
                // of corrosion credited to the victim.
                attackerLiving.method_5643(victim.method_48923().method_48818(victim), 3f);
                attackerLiving.method_37222(new class_1293(
                        ModEffects.CORROSION, 120, 0), victim);
            }
            if (victim.method_37908() instanceof class_3218 server) {
                server.method_8396(null, victim.method_24515(), ModSounds.GREATSHIELD_THORNS,
                        class_3419.field_15248, 1f, 0.8f);
                server.method_14199(ModParticles.CORROSIVE_MIST,
                        victim.method_23317(), victim.method_23320(), victim.method_23321(), 10, 0.4, 0.4, 0.4, 0.02);
                blocking.method_7956(1, victim, pe -> pe.method_20236(victim.method_6058()));
            }
        }
    }

    public static void onKnockback(LivingKnockBackEvent event) {
        class_1309 victim = event.getEntity();
        // A full rust-bronze set, or blocking with the greatshield, removes knockback entirely.
        if (victim instanceof class_1657 p && isWearingFullSet(p, ModArmorMaterials.RUST_BRONZE)) {
            event.setCanceled(true);
            return;
        }
        if (victim.method_6039() && victim.method_6030().method_7909() instanceof RustGreatshieldItem) {
            event.setCanceled(true);
        }
    }

    // ---- helpers ----
    public static boolean isWearingFullSet(class_1657 player, class_1741 material) {
        // Checks four equipment slots. An empty slot, a non-armour item or armour of another
        // material makes the method return false at once.
        for (class_1304 slot : new class_1304[]{
                class_1304.field_6169, class_1304.field_6174,
                class_1304.field_6172, class_1304.field_6166}) {
            class_1799 stack = player.method_6118(slot);
            if (!(stack.method_7909() instanceof class_1738 armor)
                    || armor.method_7686() != material) return false;
        }
        return true;
    }

    // an attacker standing inside the defender counts as frontal
    private static boolean isFrontal(class_1309 defender, class_243 attackerPosition) {
        class_243 toAttacker = attackerPosition.method_1020(defender.method_19538());
        if (toAttacker.method_1027() < 1.0E-6) return true;
        // Both vectors drop their y part and are normalised, so only the horizontal bearing counts
        // and the defender's pitch is ignored.
        class_243 flatDir = new class_243(toAttacker.field_1352, 0.0, toAttacker.field_1350).method_1029();
        class_243 look = defender.method_5720();
        class_243 flatLook = new class_243(look.field_1352, 0.0, look.field_1350).method_1029();
        // A dot product above 0.1 means the attacker is within about 84 degrees either side of the
        // facing direction, since cos 84.3° ≈ 0.1.
        return flatDir.method_1026(flatLook) > 0.1;
    }
}
