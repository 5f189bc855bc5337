/*
 * Purely cosmetic client effects, driven by tick, fog, camera and GUI callbacks, with all state
 * held in static fields shared between calls. onClientTick tracks the player's position to arm a
 * blink flash and picks a post shader on every tick. Only in the dimension compared with
 * class_1937.field_25181 does it go on to spawn particles and play throttled sounds, using the
 * player's age counter as its clock. onRenderGui reads the decaying flash to draw a tint, and the
 * eclipse flag from setEclipseActive is read by both fog handlers. The drake bank smooths a camera
 * roll across successive camera callbacks.
 */
package com.garsazo.client;

import com.garsazo.entity.AetherDrakeEntity;
import com.garsazo.event.shim.PlayerTickEvent;
import com.garsazo.event.shim.RenderGuiEvent;
import com.garsazo.event.shim.ScreenEvent;
import com.garsazo.event.shim.ViewportEvent;
import com.garsazo.mixin.GameRendererAccessor;
import com.garsazo.registry.ModEffects;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1684;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_418;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.joml.Vector3f;

/**
 * All client-side, purely cosmetic effects. Heavy work is throttled to every few ticks.
 */
public final class ClientSkyFx {
    private ClientSkyFx() {}

    // ---------------------------------------------------------------------------------------
    // Aurora
    // ---------------------------------------------------------------------------------------
    private static final class_2390 AURORA_TEAL =
            new class_2390(new Vector3f(0.30f, 0.95f, 0.80f), 1.6f);
    /**
     * The aurora loop picks these three colours by band index 0, 1 and 2.
     */
    private static final class_2390 AURORA_VIOLET =
            new class_2390(new Vector3f(0.58f, 0.34f, 0.96f), 1.6f);
    private static final class_2390 AURORA_MAGENTA =
            new class_2390(new Vector3f(0.92f, 0.42f, 0.80f), 1.5f);
    /**
     * Shared by the swing arc and the sprint trail.
     */
    private static final class_2390 SWING_ARC =
            new class_2390(new Vector3f(0.70f, 0.40f, 1.00f), 0.9f);

    /**
     * Counts down once per tick that reaches the aurora step, so the first curtain appears after
     * 400 such ticks.
     */
    private static int auroraCooldown = 400;

    // Per-creature tick until which its whoosh sound stays silent.
    private static final Map<UUID, Integer> whooshCooldown = new HashMap<>();

    /**
     * The blink tracking and managePostShaders run before the dimension check, so the flash keeps
     * decaying and the shader is unloaded after the player leaves that dimension.
     */
    public static void onClientTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof class_746 player)) {
            return;
        }
        class_638 level = (class_638) player.method_37908();
        class_310 mc = class_310.method_1551();

        // Ender-Pearl Blink: detect teleport by position delta in one tick (> 8 blocks).
        class_243 now = player.method_19538();
        // Compares squared distance, so 64 is 8 blocks; on the first call lastPos is null, and the
        // position is only recorded.
        if (lastPos != null && now.method_1025(lastPos) > 64.0) {
            blinkFlash = 1.0F;
        }
        lastPos = now;
        if (blinkFlash > 0.0F) {
            // From 1.0 the flash reaches 0.055 after 21 ticks and 0.01 after 22, the point where
            // onRenderGui stops drawing it.
            blinkFlash = Math.max(0.0F, blinkFlash - 0.045F);
        }

        // Swap the post-processing shader based on local state.
        managePostShaders(mc, level, player);

        if (level.method_27983() != class_1937.field_25181) {
            return;
        }
        // Every modulo schedule below keys off this age value.
        int tick = player.field_6012;

        // Biome ambient sprinkles in a band around the player.
        if (tick % 3 == 0) {
            // An absent biome key gives an empty string, which matches no branch.
            String biome = level.method_23753(player.method_24515()).method_40230().map(k -> k.method_29177().toString()).orElse("");
            Random rnd = new Random();
            // Spawn points fall within ±13 blocks horizontally and 1 to 8 blocks above the feet.
            double rx = (player.method_23317() + (rnd.nextDouble() - 0.5) * 26.0);
            double ry = (player.method_23318() + 1.0 + rnd.nextDouble() * 7.0);
            double rz = (player.method_23321() + (rnd.nextDouble() - 0.5) * 26.0);
            // endsWith matches the id's path whatever its namespace, and the first matching branch
            // wins.
            if (biome.endsWith("gloaming_thicket")) {
                level.method_8406(class_2398.field_28479, rx, ry, rz, (rnd.nextDouble() - 0.5) * 0.01, 0.012, (rnd.nextDouble() - 0.5) * 0.01);
            } else if (biome.endsWith("crystal_shoals")) {
                level.method_8406(class_2398.field_29644, rx, ry, rz, 0.0, 0.02, 0.0);
            } else if (biome.endsWith("searing_caldera")) {
                level.method_8406(class_2398.field_11240, rx, ry, rz, 0.0, 0.03, 0.0);
            } else if (biome.endsWith("aurora_meadows")) {
                level.method_8406(class_2398.field_11207, rx, ry, rz, 0.0, 0.03, 0.0);
            } else if (biome.endsWith("rift_scar")) {
                level.method_8406(class_2398.field_11214, rx, ry, rz, 0.0, 0.02, 0.0);
            }
        }

        // Aurora: a drifting three-band curtain of coloured dust overhead.
        if (--auroraCooldown <= 0) {
            // The next wait is 800 plus a random draw bounded by 800.
            auroraCooldown = 800 + level.field_9229.method_43048(800);
            // The curtain centre sits up to ±35 blocks away horizontally and 52 to 78 blocks above
            // the player.
            class_243 base = new class_243(player.method_23317() + (level.field_9229.method_43058() - 0.5) * 70.0, player.method_23318() + 52.0 + level.field_9229.method_43058() * 26.0,
                    player.method_23321() + (level.field_9229.method_43058() - 0.5) * 70.0);
            double phase = level.field_9229.method_43058() * Math.PI * 2.0;
            for (int band = 0; band < 3; band++) {
                class_2390 col = band == 0 ? AURORA_TEAL : band == 1 ? AURORA_VIOLET : AURORA_MAGENTA;
                // i runs from -22 to 22 in steps of 2, giving 23 points per band (69 in all)
                // spread over ±39.6 blocks in x.
                for (int i = -22; i <= 22; i += 2) {
                    double bx = base.field_1352 + i * 1.8;
                    double bz = base.field_1350 + Math.cos(i * 0.19 + phase) * 5.0;
                    // Adding band to the sine phase and 2.4 per band vertically keeps the three
                    // curtains offset from one another.
                    double by = base.field_1351 + Math.sin(i * 0.24 + phase + band) * 4.0 + band * 2.4;
                    level.method_8406(col, bx, by, bz, 0.0, -0.02, 0.0);
                }
            }
        }

        // Ender Pearl in flight: a thin trail plus a predicted-landing marker (simulated trajectory).
        if ((tick % 2) == 0) {
            for (class_1297 e : level.method_18112()) {
                // Only pearls owned by this player are traced.
                if (e instanceof class_1684 pearl && pearl.method_24921() == player) {
                    level.method_8406(class_2398.field_11249, e.method_23317(), e.method_23318(), e.method_23321(), 0.0, 0.0, 0.0);
                    class_243 simPos = e.method_19538();
                    class_243 simVel = e.method_18798();
                    // Each step moves the position first, then subtracts 0.03 from the vertical
                    // velocity and scales it by 0.99. After 180 steps with no hit, no marker is
                    // drawn.
                    for (int s = 0; s < 180; s++) {
                        simPos = simPos.method_1019(simVel);
                        simVel = simVel.method_1031(0.0, -0.03, 0.0).method_1021(0.99);
                        class_2338 bp = class_2338.method_49638(simPos);
                        // The first position whose block shape is not empty counts as the landing,
                        // and three particles mark it.
                        if (!level.method_8320(bp).method_26220(level, bp).method_1110()) {
                            level.method_8406(class_2398.field_11207, simPos.field_1352, simPos.field_1351 + 0.15, simPos.field_1350, 0.0, 0.05, 0.0);
                            level.method_8406(class_2398.field_11207, simPos.field_1352 + 0.3, simPos.field_1351 + 0.1, simPos.field_1350, 0.0, 0.04, 0.0);
                            level.method_8406(class_2398.field_11207, simPos.field_1352 - 0.3, simPos.field_1351 + 0.1, simPos.field_1350, 0.0, 0.04, 0.0);
                            break;
                        }
                    }
                }
            }
        }

        // Swing VFX: arc of dust in the look direction while the main hand is swinging.
        if (player.field_6279 == 1) {
            class_243 look = player.method_5720();
            class_243 eye = player.method_33571();
            // Seven points with a from -0.6 to 0.6 radians sit 1.4 blocks ahead of the eyes; at a
            // = 0.6 the vertical offset is sin(0.6)·0.8 ≈ 0.45.
            for (int i = -3; i <= 3; i++) {
                double a = i * 0.2;
                class_243 p = eye.method_1019(look.method_1021(1.4)).method_1031(Math.cos(Math.toRadians(player.method_36454())) * Math.cos(a) * 1.1,
                        Math.sin(a) * 0.8, Math.sin(Math.toRadians(player.method_36454())) * Math.cos(a) * 1.1);
                level.method_8406(SWING_ARC, p.field_1352, p.field_1351, p.field_1350, 0.0, 0.0, 0.0);
            }
        }

        // Ambient drips under umbral/shimmer leaves near the player.
        if (tick % 6 == 0) {
            class_2338 base = player.method_24515();
            // Six random blocks are sampled, 2 to 8 blocks above the player's position and
            // scattered horizontally.
            for (int r = 0; r < 6; r++) {
                class_2338 q = base.method_10069(level.field_9229.method_43048(17) - 8, 2 + level.field_9229.method_43048(7), level.field_9229.method_43048(17) - 8);
                class_2680 st = level.method_8320(q);
                String path = class_7923.field_41175.method_10221(st.method_26204()).method_12832();
                // A drip needs a matching leaf path, the block below passing method_22347, and a
                // further random draw (bound 4) equal to 0.
                if ((path.equals("umbral_leaves") || path.equals("shimmer_leaves")) && level.method_22347(q.method_10074()) && level.field_9229.method_43048(4) == 0) {
                    level.method_8406(class_2398.field_43379, q.method_10263() + 0.5, q.method_10264(), q.method_10260() + 0.5, 0.0, 0.0, 0.0);
                }
            }
        }

        // Void-Sprint: a dusted trail behind a sprinting player.
        if (player.method_5624() && (tick % 3) == 0) {
            // Small random sideways velocity (±0.03) makes the trail spread.
            level.method_8406(class_2398.field_22247, player.method_23317(), player.method_23318() + 0.1, player.method_23321(), (level.field_9229.method_43058() - 0.5) * 0.06, 0.02, (level.field_9229.method_43058() - 0.5) * 0.06);
            level.method_8406(SWING_ARC, player.method_23317(), player.method_23318() + 0.05, player.method_23321(), 0.0, 0.01, 0.0);
        }

        // Whoosh from fast-flying creatures near the player.
        if ((tick % 8) == 0) {
            // Spent entries go, and so do those set before the player's age restarted (respawn).
            whooshCooldown.values().removeIf(cool -> cool < tick || cool > tick + 110);
            // At most one whoosh per creature per cooldown: a sound at tick t blocks until t+110,
            // and since checks fall on multiples of 8, the next one comes at t+112 or later.
            for (class_1297 e : level.method_18112()) {
                // Creatures are matched by entity type path only.
                String id = class_7923.field_41177.method_10221(e.method_5864()).method_12832();
                if (id.equals("aether_drake") || id.equals("sky_manta") || id.equals("void_skimmer") || id.equals("void_leviathan")) {
                    double speed = e.method_18798().method_1033();
                    double dist = e.method_5739(player);
                    // The creature must be within 13 blocks and moving faster than 0.35 per tick.
                    if (dist < 13.0 && speed > 0.35) {
                        // An unseen creature defaults to 0, so it plays as soon as tick is
                        // positive.
                        int cool = whooshCooldown.getOrDefault(e.method_5667(), 0);
                        if (tick > cool) {
                            whooshCooldown.put(e.method_5667(), tick + 110);
                            level.method_8486(e.method_23317(), e.method_23318(), e.method_23321(), class_3417.field_14572, class_3419.field_15256, 0.5f, 0.65f, false);
                        }
                    }
                }
            }
        }

        // Rare whisper: the Codex "breathing" when held in either hand.
        if (tick % 400 == 77) {
            String held = class_7923.field_41178.method_10221(player.method_6047().method_7909()).method_12832();
            String heldOff = class_7923.field_41178.method_10221(player.method_6079().method_7909()).method_12832();
            // Either item in either hand triggers the whisper.
            if (held.equals("void_codex") || heldOff.equals("void_codex") || held.equals("heart_of_the_void") || heldOff.equals("heart_of_the_void")) {
                level.method_8486(player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_38070, class_3419.field_15256, 0.22f, 1.6f, false);
            }
        }
    }

    // Ender-Pearl Blink client state.
    private static class_243 lastPos;
    /**
     * Ranges from 0 to 1: onClientTick sets it to 1 and decays it, and onRenderGui uses it as the
     * tint strength.
     */
    private static float blinkFlash;

    private static final class_2960 WOBBLE =
            new class_2960("shaders/post/wobble.json");
    private static final class_2960 INVERT =
            new class_2960("shaders/post/invert.json");
    /**
     * The effect this class last loaded; null means it has none active.
     */
    private static class_2960 loadedPost;

    /**
     * WRAITHSIGHT takes priority over the caldera wobble, and the shader is changed only when the
     * wanted one differs from loadedPost, so steady state costs one comparison per tick.
     */
    private static void managePostShaders(class_310 mc, class_638 level, class_746 player) {
        class_2960 want = null;
        if (player.method_6059(ModEffects.WRAITHSIGHT)) {
            want = INVERT;
        } else if (level.method_27983() == class_1937.field_25181) {
            String biome = level.method_23753(player.method_24515()).method_40230().map(k -> k.method_29177().toString()).orElse("");
            if (biome.endsWith("searing_caldera")) {
                want = WOBBLE;
            }
        }
        if (java.util.Objects.equals(want, loadedPost)) {
            return;
        }
        try {
            // The old effect is handled first, and only when one was loaded.
            if (loadedPost != null) {
                mc.field_1773.method_3207();
            }
            if (want != null) {
                ((GameRendererAccessor) mc.field_1773).garsazo$loadEffect(want);
            }
            loadedPost = want;
        } catch (Throwable ignored) {
            // After any failure loadedPost becomes null, so a later tick that still wants a shader
            // tries to load it again.
            loadedPost = null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Eclipse (client-toggled cosmetic)
    // ---------------------------------------------------------------------------------------
    private static volatile boolean eclipseActive;

    /**
     * Always returns true.
     */
    public static boolean setEclipseActive(boolean active) {
        eclipseActive = active;
        return true;
    }

    /**
     * Scales each channel; for example, white fog (1, 1, 1) becomes (0.30, 0.26, 0.44).
     */
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        if (eclipseActive) {
            event.setRed(event.getRed() * 0.30f);
            event.setGreen(event.getGreen() * 0.26f);
            event.setBlue(event.getBlue() * 0.42f + 0.02f);
        }
    }

    /**
     * Does nothing without a player or outside that dimension.
     */
    public static void onFogDensity(ViewportEvent.RenderFog event) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || player.method_37908().method_27983() != class_1937.field_25181) {
            return;
        }
        // Profound-void fog: thicken as the player descends below y = 24.
        double y = player.method_23318();
        // A near distance of 0 or less skips the squeeze.
        if (y < 24.0 && event.getNearPlaneDistance() > 0.0f) {
            // At y = 12 squeeze is 0.5, so the near distance is scaled by 0.725. At y = 0 the
            // factor is 0.45. At y = -24 it turns negative, and Math.max clamps it to 0.
            float squeeze = (float) ((24.0 - y) / 24.0);
            event.setNearPlaneDistance(Math.max(0.0f, event.getNearPlaneDistance() * (1.0f - squeeze * 0.55f)));
            if (eclipseActive) {
                event.setFarPlaneDistance(event.getFarPlaneDistance() * 0.82f);
            }
            // The event is marked cancelled in each branch that changed a distance.
            event.setCanceled(true);
        } else if (eclipseActive) {
            event.setNearPlaneDistance(event.getNearPlaneDistance() * 0.9f);
            event.setCanceled(true);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Drake flight bank
    // ---------------------------------------------------------------------------------------
    private static float drakeRoll;
    /**
     * NaN means no earlier drake yaw, so the first frame after mounting gives a zero delta.
     */
    private static float prevDrakeYaw = Float.NaN;

    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;
        if (player == null) {
            // With no player, the roll and yaw memory reset.
            drakeRoll = 0.0f;
            prevDrakeYaw = Float.NaN;
            return;
        }
        if (player.method_5854() instanceof AetherDrakeEntity drake) {
            float yaw = drake.method_36454();
            if (Float.isNaN(prevDrakeYaw)) {
                prevDrakeYaw = yaw;
            }
            float delta = class_3532.method_15393(yaw - prevDrakeYaw);
            prevDrakeYaw = yaw;
            // target is -5 times the yaw change, with bounds -14 and 14. The roll then moves 12%
            // toward it per call; for example, a yaw change of 2 gives target -10, and a roll of 0
            // becomes -1.2.
            float target = class_3532.method_15363(-delta * 5.0f, -14.0f, 14.0f);
            drakeRoll += (target - drakeRoll) * 0.12f;
            event.setRoll(drakeRoll);
        } else {
            prevDrakeYaw = Float.NaN;
            // After dismounting, a roll of 14 decays by 0.8 per call and drops below 0.01
            // (snapping to 0) after 33 calls.
            drakeRoll *= 0.8f;
            if (Math.abs(drakeRoll) < 0.01f) {
                drakeRoll = 0.0f;
            }
            if (drakeRoll != 0.0f) {
                event.setRoll(drakeRoll);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Pearl Blink HUD flash
    // ---------------------------------------------------------------------------------------
    public static void onRenderGui(RenderGuiEvent.Post event) {
        // Skips drawing for faint flashes of 0.02 or less.
        if (blinkFlash <= 0.02f) {
            return;
        }
        class_332 g = event.getGuiGraphics();
        // A full flash gives 120 (0x78) in the alpha byte over the 0x7A3AED colour.
        int alpha = (int) (blinkFlash * 120.0f) << 24;
        g.method_25294(0, 0, class_310.method_1551().method_22683().method_4486(), class_310.method_1551().method_22683().method_4502(), alpha | 0x7A3AED);
    }

    // ---------------------------------------------------------------------------------------
    // Death screen: Multimedia Void
    // ---------------------------------------------------------------------------------------
    public static void onDeathScreen(ScreenEvent.Render.Post event) {
        // Only the class_418 screen gets the overlay.
        if (!(event.getScreen() instanceof class_418)) {
            return;
        }
        class_332 g = event.getGuiGraphics();
        int w = event.getScreen().field_22789;
        int h = event.getScreen().field_22790;
        // Translucent tint under the drifting specks.
        g.method_25294(0, 0, w, h, 0x582A0B4A);
        // The specks shift one pixel every 90 ms.
        long t = System.currentTimeMillis() / 90L;
        // The fixed seed draws the same 90 specks every frame, so only the time-based shift makes
        // them drift.
        java.util.Random rnd = new java.util.Random(42L);
        for (int i = 0; i < 90; i++) {
            // The x position wraps over 2w and is offset by -w/2, so specks range from -w/2 to
            // 1.5w and only some are on screen at once.
            int x = (rnd.nextInt(w * 2) + (int) (t % (w * 2))) % (w * 2) - w / 2;
            int y = rnd.nextInt(h);
            // Each speck gets an alpha of 90 to 209.
            int a = 90 + rnd.nextInt(120);
            g.method_25294(x, y, x + 1, y + 1, (a << 24) | 0xE9D5FF);
        }
    }
}
