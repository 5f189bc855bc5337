/*
 * Exercises the echo node store on plain servers. Nodes are added and removed per world, counted
 * by dimension key, and searched for the nearest node other than one at the query position. The
 * store is written on save and read back by a server opened on the same storage.
 */
package com.garsazo.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class EchoNodeNetworkTest {
    @Test
    void nodesAreKeptPerDimensionAndNearestTiesKeepTheFirst() {
        MinecraftServer server = new MinecraftServer();
        class_3218 end = server.method_3847(class_1937.field_25181);
        class_3218 overworld = server.method_30002();
        // This one network object also takes the node for the second world below and counts it
        // under that world's dimension key.
        EchoNodeNetwork net = EchoNodeNetwork.get(end);

        net.addNode(end, new class_2338(10, 64, 0));
        // The same position added twice is stored once, so the four adds here give a count of 3.
        net.addNode(end, new class_2338(10, 64, 0));
        net.addNode(end, new class_2338(-10, 64, 0));
        net.addNode(end, new class_2338(0, 64, 50));
        net.addNode(overworld, new class_2338(1, 64, 0));

        assertEquals(3, net.countInDimension(class_1937.field_25181));
        assertEquals(1, net.countInDimension(class_1937.OVERWORLD));
        // From the origin, (10,64,0) and (-10,64,0) are both 10 away and (0,64,50) is 50 away; the
        // tie goes to the node added first.
        assertEquals(new class_2338(10, 64, 0), net.nearestOther(end, new class_2338(0, 64, 0)).pos());
        // A query from a node's own position skips that node, leaving (-10,64,0) at 20 ahead of
        // (0,64,50) at about 51.
        assertEquals(new class_2338(-10, 64, 0), net.nearestOther(end, new class_2338(10, 64, 0)).pos());

        net.removeNode(end, new class_2338(10, 64, 0));
        assertEquals(2, net.countInDimension(class_1937.field_25181));
        // The only node in this world sits at the query position, so once it is skipped there is
        // nothing to return.
        assertNull(EchoNodeNetwork.get(overworld).nearestOther(overworld, new class_2338(1, 64, 0)));
    }

    @Test
    void networkSurvivesSaveAndReload() {
        MinecraftServer server = new MinecraftServer();
        class_3218 end = server.method_3847(class_1937.field_25181);
        EchoNodeNetwork.get(end).addNode(end, new class_2338(3, 70, -4));
        server.save();

        // The reopened server shares only the storage, so the node it finds must come from the
        // saved data.
        MinecraftServer reopened = new MinecraftServer(server.getStorage());
        class_3218 end2 = reopened.method_3847(class_1937.field_25181);
        EchoNodeNetwork net = EchoNodeNetwork.get(end2);
        assertEquals(1, net.countInDimension(class_1937.field_25181));
        assertEquals(new class_2338(3, 70, -4), net.nearestOther(end2, new class_2338(0, 0, 0)).pos());
    }
}
