/*
 * Runs the mod's status effects on real players by ticking a fresh server. It covers damage over
 * time scaled by effect level, damage that stops at one health and wears armor, an effect that
 * clears levitation in only one world, and one that puts a falling player back up, then waits
 * before doing so again.
 */
package com.garsazo.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** D1-D4: the mod's effects, ticking on living entities as the server ticks. */
class EffectJobsTest {
    /**
     * JUnit makes a new instance for each test method, so these initializers give every test its
     * own server and world.
     */
    private final MinecraftServer server = TestHost.server();
    private final class_3218 end = TestHost.end(server);

    private class_3222 player(class_3218 world, double y) {
        return TestHost.player(server, world, 0.5, y, 0.5, class_1799.field_8037);
    }

    @Test
    void voidSicknessHurtsFasterAndHarderWithItsLevel() {
        class_3222 p = player(end, 64);
        TestHost.floor(end, 63, 2);
        p.method_6092(new class_1293(ModEffects.VOID_SICKNESS, 60, 1));
        server.tick(60);
        // Level 1 over 60 ticks is expected to land three hits of 1.5 each, leaving 20 - 4.5 =
        // 15.5 health.
        assertEquals(20 - 3 * 1.5F, p.method_6032());
    }

    @Test
    void corrosionHurtsDownToOneHealthAndWearsArmor() {
        TestHost.floor(end, 63, 2);
        class_3222 p = player(end, 64), q = player(end, 64);
        class_1799 helmet = new class_1799(ModItems.RUST_BRONZE_HELMET);
        // The helmet starts almost worn out; after 50 ticks of corrosion its slot must be empty.
        helmet.setDamage(11 * 30 - 1);
        p.method_5673(class_1304.field_6169, helmet);
        q.method_6033(1);
        p.method_6092(new class_1293(ModEffects.CORROSION, 50, 0));
        q.method_6092(new class_1293(ModEffects.CORROSION, 50, 0));
        server.tick(50);
        assertEquals(19, p.method_6032());
        assertTrue(p.method_6118(class_1304.field_6169).method_7960());
        // q started at 1 health and keeps it, so corrosion never takes the last point.
        assertEquals(1, q.method_6032());
    }

    @Test
    void anchorGroundsLevitationInTheEndOnly() {
        // p stands in the world from TestHost.end and q in the overworld; both get anchor and
        // levitation for 200 ticks.
        class_3222 p = player(end, 64), q = player(server.method_30002(), 64);
        for (class_3222 e : new class_3222[]{p, q}) {
            e.method_6092(new class_1293(ModEffects.ANCHOR, 200));
            e.method_6092(new class_1293(class_1294.field_5902, 200));
        }
        server.tick(5);
        assertFalse(p.method_6059(class_1294.field_5902));
        assertTrue(q.method_6059(class_1294.field_5902));
    }

    @Test
    void voidstepBlinksAFallingPlayerBackOntoTheColumnOnceInAWhile() {
        TestHost.floor(end, 63, 2);
        class_3222 p = player(end, -10);
        end.setTime(1000);
        p.method_6092(new class_1293(ModEffects.VOIDSTEP, 1000));
        server.tick(10);
        // Within 10 ticks the player at y -10 is put back at y 65.5 and sent the saved message.
        assertEquals(65.5, p.method_23318());
        assertEquals("effect.garsazo.voidstep.saved", p.lastMessageKey());
        // Sent below the floor again, the player is not lifted during the next 110 ticks, but is
        // lifted within the 10 ticks after that.
        p.method_5814(0.5, -10, 0.5);
        server.tick(110);
        assertTrue(p.method_23318() < -10);
        server.tick(10);
        assertEquals(65.5, p.method_23318());
    }
}
