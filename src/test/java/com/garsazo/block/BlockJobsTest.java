/*
 * Drives the mod's blocks through a small End world built fresh for each test, since JUnit makes a
 * new instance per test method. The constructor lays a floor of End stone at y 63 and joins one
 * player on it with an empty hand. Most tests use place, which right-clicks the floor's top face
 * so the block lands at y 64. They then act on it through the player's useOnBlock or breakBlock
 * and read back chat keys, inventory, position or entity counts. Other tests set states directly
 * with method_8652 and run server ticks to check standing, falling, random-tick and timed effects.
 */
package com.garsazo.block;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.entity.ChasmColossusBossEntity;
import com.garsazo.entity.VoidLeviathanBossEntity;
import com.garsazo.entity.VoidSovereignBossEntity;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModItems;

import net.minecraft.MutableText;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** C1-C6: the mod's blocks, placed, used, broken, stood on and randomly ticked by the host. */
class BlockJobsTest {
    private static final class_1268 MAIN = class_1268.field_5808;
    private static final class_2350 UP = class_2350.field_11036;

    /**
     * Each instance gets its own new server from TestHost.server, so no world state carries over
     * between tests.
     */
    private final MinecraftServer server = TestHost.server();
    private final class_3218 end = TestHost.end(server);
    private final class_3222 p;

    BlockJobsTest() {
        // Half width 16 covers x and z from -16 to 16, so clicks at y 63 inside that square hit
        // floor.
        TestHost.floor(end, 63, 16);
        p = TestHost.player(server, end, 0.5, 64, 0.5, class_1799.field_8037);
    }

    /**
     * Overwrites slot 0, the slot TestHost.player fills as the main hand; AIR with count 0 is how
     * tests empty the hand.
     */
    private void hold(class_1792 item, int count) { p.method_31548().main[0] = new class_1799(item, count); }

    /** Places the held block item on the floor at (x, z), as a right-click on the floor's top does. */
    private void place(class_2248 block, int x, int z) {
        // Goes through hold, so whatever the player held before is replaced by one block item.
        hold(block.method_8389(), 1);
        p.useOnBlock(new class_2338(x, 63, z), UP, MAIN);
    }

    private <T extends class_1297> int count(Class<T> type) {
        // The box spans -40 to 40 in x and z and 0 to 128 in y, enclosing the whole floor and
        // everything summoned above it.
        return end.method_8390(type, new class_238(-40, 0, -40, 40, 128, 40), e -> true).size();
    }

    @Test
    void echoNodeCarriesThePlayerToTheNearestOtherNodeForExperience() {
        // Nodes at (0,0), (10,0) and (0,-30) lie 10 and 30 blocks from the first, so (10,0) is the
        // nearest other node.
        place(ModBlocks.ECHO_NODE, 0, 0);
        place(ModBlocks.ECHO_NODE, 10, 0);
        place(ModBlocks.ECHO_NODE, 0, -30);
        hold(class_1802.AIR, 0);
        p.method_7255(40);
        // Clicking the node's own block at y 64 with an empty hand starts the trip.
        p.useOnBlock(new class_2338(0, 64, 0), UP, MAIN);
        // The trip costs 29, so 40 becomes 11; the player lands at x 10.5, the centre of the
        // target column, and y 65.02, just above the node's top face at 65.
        assertEquals(40 - 29, p.field_7495);
        assertEquals(10.5, p.method_23317());
        assertEquals(65.02, p.method_23318(), 1e-9);
    }

    @Test
    void echoNodeRefusesAPlayerShortOfExperience() {
        place(ModBlocks.ECHO_NODE, 0, 0);
        place(ModBlocks.ECHO_NODE, 10, 0);
        hold(class_1802.AIR, 0);
        // 28 is one short of the 29 the trip costs.
        p.method_7255(28);
        p.useOnBlock(new class_2338(0, 64, 0), UP, MAIN);
        assertEquals("block.garsazo.echo_node.hungry", p.lastMessageKey());
        // The refusal message carries the cost, 29, as its argument, while level and position stay
        // unchanged.
        assertArrayEquals(new Object[]{29}, ((MutableText) p.messages.get(p.messages.size() - 1)).getArgs());
        assertEquals(28, p.field_7495);
        assertEquals(0.5, p.method_23317());
    }

    @Test
    void brokenEchoNodeLeavesTheOtherSilent() {
        place(ModBlocks.ECHO_NODE, 0, 0);
        place(ModBlocks.ECHO_NODE, 10, 0);
        hold(class_1802.AIR, 0);
        // Leaves only the node at (0,0), so there is no other node to travel to.
        p.breakBlock(new class_2338(10, 64, 0));
        p.useOnBlock(new class_2338(0, 64, 0), UP, MAIN);
        assertEquals("block.garsazo.echo_node.silent", p.lastMessageKey());
        p.setSneaking(true);
        // A sneaking click asks for a count instead of travelling; its argument is 1, the single
        // node still placed.
        p.useOnBlock(new class_2338(0, 64, 0), UP, MAIN);
        assertEquals("block.garsazo.echo_node.count", p.lastMessageKey());
        assertArrayEquals(new Object[]{1}, ((MutableText) p.messages.get(p.messages.size() - 1)).getArgs());
    }

    @Test
    void chasmCoreTakesAChasmHeartToSummonOneColossus() {
        place(ModBlocks.CHASM_CORE, 0, 3);
        hold(ModItems.CHASM_HEART, 1);
        // The core sits at y 64, its top at 65, so the colossus is expected in the cell at y 66.
        p.useOnBlock(new class_2338(0, 64, 3), UP, MAIN);
        assertTrue(p.method_6047().method_7960());
        ChasmColossusBossEntity boss = end.method_8390(ChasmColossusBossEntity.class, new class_238(new class_2338(0, 66, 3)), e -> true).get(0);
        assertEquals(66, boss.method_23318());
        hold(ModItems.CHASM_HEART, 1);
        // A second heart is refused with the "already" key and stays in hand, and the area still
        // holds one colossus.
        p.useOnBlock(new class_2338(0, 64, 3), UP, MAIN);
        assertEquals("block.garsazo.chasm_core.already", p.lastMessageKey());
        assertEquals(1, p.method_6047().getCount());
        assertEquals(1, count(ChasmColossusBossEntity.class));
    }

    @Test
    void voidAltarTakesAVoidSigilToSummonTheSovereign() {
        place(ModBlocks.VOID_ALTAR, 0, 3);
        hold(ModItems.VOID_SIGIL, 1);
        p.useOnBlock(new class_2338(0, 64, 3), UP, MAIN);
        assertTrue(p.method_6047().method_7960());
        // Same pattern as the chasm core: the sigil is consumed and the sovereign stands at y 66
        // above the altar.
        assertEquals(66, end.method_8390(VoidSovereignBossEntity.class, new class_238(new class_2338(0, 66, 3)), e -> true).get(0).method_23318());
    }

    @Test
    void astralAltarRefinesShimmerArmorWithAStarCoreCrystal() {
        place(ModBlocks.ASTRAL_ALTAR, 0, 3);
        hold(ModItems.SHIMMER_QUARTZ_HELMET, 1);
        // The crystal sits in slot 5, not the hand, so the altar draws it from elsewhere in the
        // inventory while the helmet is held.
        p.method_31548().main[5] = new class_1799(ModItems.STAR_CORE_CRYSTAL, 2);
        p.useOnBlock(new class_2338(0, 64, 3), UP, MAIN);
        // One of the two crystals is used, and the held helmet is swapped for its star core form.
        assertEquals(1, p.method_31548().main[5].getCount());
        assertEquals(1, p.method_31548().count(ModItems.STAR_CORE_HELMET));
        assertEquals(0, p.method_31548().count(ModItems.SHIMMER_QUARTZ_HELMET));
    }

    @Test
    void astralAltarIgnitesAStarCoreCrystalIntoTheLeviathan() {
        place(ModBlocks.ASTRAL_ALTAR, 0, 3);
        hold(ModItems.STAR_CORE_CRYSTAL, 1);
        p.useOnBlock(new class_2338(0, 64, 3), UP, MAIN);
        assertTrue(p.method_6047().method_7960());
        // Unlike the other summons the leviathan appears at y 67, and exactly one class_1538
        // entity is found in the area.
        assertEquals(67, end.method_8390(VoidLeviathanBossEntity.class, new class_238(new class_2338(0, 67, 3)), e -> true).get(0).method_23318());
        assertEquals(1, count(class_1538.class));
    }

    @Test
    void astralAltarTakesTheEntropicSigilToBeginTheFinale() {
        place(ModBlocks.ASTRAL_ALTAR, 0, 3);
        hold(ModItems.ENTROPIC_SIGIL, 1);
        p.useOnBlock(new class_2338(0, 64, 3), UP, MAIN);
        assertTrue(p.method_6047().method_7960());
        assertEquals("event.garsazo.finale.start", p.lastMessageKey());
        // Moving world time forward 48001 and ticking once is enough for the finale to reach its
        // collapse message.
        end.setTime(end.method_8510() + 48_001);
        server.tick();
        assertEquals("event.garsazo.finale.collapse", p.lastMessageKey());
    }

    @Test
    void altarsShownTheWrongItemGiveAHintOnTheClient() {
        // Runs on a bare client world, so the altars are set straight into it and clicked by the
        // client player.
        class_310 client = new class_310();
        class_638 world = new class_638(class_1937.field_25181);
        class_746 cp = new class_746(world);
        client.joinWorld(world, cp);
        cp.method_31548().main[0] = new class_1799(ModItems.VOID_SIGIL);
        String[] hints = {"chasm_core", "astral_altar", "void_altar"};
        class_2248[] altars = {ModBlocks.CHASM_CORE, ModBlocks.ASTRAL_ALTAR, ModBlocks.VOID_ALTAR};
        for (int i = 0; i < 3; i++) {
            // The chasm core and astral altar are tried with the void sigil, then the void altar
            // with a chasm heart, so each altar gets an item it does not take.
            if (i == 2) cp.method_31548().main[0] = new class_1799(ModItems.CHASM_HEART);
            world.method_8652(new class_2338(i, 64, 0), altars[i].method_9564(), 3);
            cp.useOnBlock(new class_2338(i, 64, 0), UP, MAIN);
            assertEquals("block.garsazo." + hints[i] + ".hint", cp.lastMessageKey());
        }
        // None of the three clicks consumed the held stack.
        assertEquals(1, cp.method_6047().getCount());
    }

    @Test
    void phaseShiftBlocksFlipOnRandomTicksAndDimWhenPhased() {
        for (int x = -10; x < 10; x++)
            for (int z = -10; z < 10; z++) end.method_8652(new class_2338(x, 80, z), ModBlocks.PHASE_SHIFT_BLOCK.method_9564(), 3);
        server.tick(40);
        int phased = 0;
        for (int x = -10; x < 10; x++)
            for (int z = -10; z < 10; z++) {
                class_2680 s = end.method_8320(new class_2338(x, 80, z));
                boolean on = s.method_11654(PhaseShiftBlock.PHASED);
                if (on) phased++;
                // Phased blocks give light 3 and unphased ones 11, checked on every block of the
                // layer.
                assertEquals(on ? 3 : 11, s.getLuminance());
            }
        assertTrue(phased > 0);
    }

    @Test
    void plantsTakeEndAndModGroundOnly() {
        place(ModBlocks.SHIMMER_BLOOM, 0, 3);
        assertEquals(ModBlocks.SHIMMER_BLOOM, end.method_8320(new class_2338(0, 64, 3)).method_26204());
        end.method_8652(new class_2338(2, 64, 3), ModBlocks.AZURE_SAND.method_9564(), 3);
        hold(ModBlocks.SHIMMER_BLOOM.method_8389(), 1);
        p.useOnBlock(new class_2338(2, 64, 3), UP, MAIN);
        // Azure sand takes the bloom too, so it lands one above the clicked block at y 65.
        assertEquals(ModBlocks.SHIMMER_BLOOM, end.method_8320(new class_2338(2, 65, 3)).method_26204());
        end.method_8652(new class_2338(4, 64, 3), class_2246.OBSIDIAN.method_9564(), 3);
        p.useOnBlock(new class_2338(4, 64, 3), UP, MAIN);
        // Obsidian is refused, leaving air above it.
        assertTrue(end.method_8320(new class_2338(4, 65, 3)).method_26215());
    }

    @Test
    void magmaVentBurnsWhatStandsOnItAndBoneSpikesHurtWhatTouchesThem() {
        // Replaces the floor block under the player with the vent; one tick takes health from 20
        // to 19.
        end.method_8652(new class_2338(0, 63, 0), ModBlocks.MAGMA_VENT.method_9564(), 3);
        server.tick(1);
        assertEquals(19, p.method_6032());
        // A second player stands inside the spikes' cell at (5,64,5), not on top of them.
        class_3222 q = server.join(end, 5.5, 64, 5.5);
        end.method_8652(new class_2338(5, 64, 5), ModBlocks.BONE_SPIKES.method_9564(), 3);
        server.tick(1);
        assertEquals(19, q.method_6032());
    }

    @Test
    void copperVineLetsAFallingPlayerClimbDownUnhurt() {
        // Vine fills the column at (5,5) from y 64 to 89, reaching down to the floor.
        for (int y = 64; y < 90; y++) end.method_8652(new class_2338(5, y, 5), ModBlocks.COPPER_VINE.method_9564(), 3);
        class_3222 q = server.join(end, 5.5, 89, 5.5);
        server.tick(20);
        // After 20 ticks the player is still above 85.9, i.e. a descent of at most 0.15 per tick.
        assertTrue(q.method_23318() > 89 - 20 * 0.15 - 0.1);
        server.tick(200);
        // 200 more ticks bring the player down to rest on the floor at y 64 with health still 20.
        assertEquals(64, q.method_23318());
        assertEquals(20, q.method_6032());
    }

    @Test
    void lanternLightsAndVoidEssenceLetsThingsThroughAndDropsNothing() {
        place(ModBlocks.VOID_LANTERN, 3, 3);
        // Light 14 is read in the cell above the lantern, which sits at y 64.
        assertEquals(14, end.method_22339(new class_2338(3, 65, 3)));
        place(ModBlocks.AZURE_SAND, 5, 3);
        p.breakBlock(new class_2338(5, 64, 3));
        end.method_8652(new class_2338(0, 63, 0), ModBlocks.VOID_ESSENCE.method_9564(), 3);
        server.tick(5);
        // After the essence replaces the floor under the player, five ticks take the player below
        // its top at 63.
        assertTrue(p.method_23318() < 63);
        p.breakBlock(new class_2338(0, 63, 0));
        // The one expected item entity comes from the azure sand broken earlier, so breaking the
        // essence adds none.
        assertEquals(1, count(class_1542.class));
    }
}
