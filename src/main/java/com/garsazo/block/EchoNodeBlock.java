/*
 * Keeps a per-server node network in step with the world and uses it for travel. Placing a node on
 * the server adds it to EchoNodeNetwork, and breaking one removes it. An empty-hand use either
 * reports the node count for this dimension (when sneaking) or teleports the player to the nearest
 * other node. The experience cost depends on distance and is checked against the player's total
 * before any points are taken.
 */
package com.garsazo.block;

import com.garsazo.data.EchoNodeNetwork;
import com.garsazo.registry.ModParticles;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Echo Node. Right-click with an empty hand to blink to the nearest other
 * node; sneak-click to count the nodes in this dimension. Each jump costs
 * 20 + 3·√(distance) experience points (free in creative).
 */
public final class EchoNodeBlock extends class_2248 {
    public EchoNodeBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 by, class_1799 stack) {
        super.method_9567(level, pos, state, by, stack);
        // Only the server world records nodes, so a client-side placement leaves the network
        // unchanged.
        if (level instanceof class_3218 server) {
            EchoNodeNetwork.get(server).addNode(server, pos);
        }
    }

    @Override
    public void method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        // The node leaves the network before the super call runs the usual break handling.
        if (level instanceof class_3218 server) {
            EchoNodeNetwork.get(server).removeNode(server, pos);
        }
        super.method_9576(level, pos, state, player);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                  class_1268 hand, class_3965 hit) {
        // Any held item passes, so only an empty hand triggers counting or travel.
        if (!player.method_5998(hand).method_7960()) return class_1269.field_5811; // let item-based interactions proceed
        // On the client this returns success so the hand swings; the network and the teleport are
        // handled only on the server.
        if (!(level instanceof class_3218 server) || !(player instanceof class_3222 serverPlayer)) {
            return class_1269.method_29236(level.field_9236);
        }

        EchoNodeNetwork network = EchoNodeNetwork.get(server);
        if (player.method_5715()) {
            int count = network.countInDimension(server.method_27983());
            player.method_7353(class_2561.method_43469("block.garsazo.echo_node.count", count), true);
            return class_1269.field_21466;
        }

        // Null means there is no other node to reach, and no experience is charged.
        EchoNodeNetwork.Entry target = network.nearestOther(server, pos);
        if (target == null) {
            // No other node to travel to.
            player.method_7353(class_2561.method_43471("block.garsazo.echo_node.silent"), true);
            server.method_8396(null, pos, class_3417.field_23116, class_3419.field_15245, 0.6f, 0.5f);
            return class_1269.field_21466;
        }
        
        // Cost calculation
        double distance = Math.sqrt(pos.method_10262(target.pos()));
        // The square root of the squared distance gives blocks, and the cost grows with its root:
        // a node 100 blocks away costs 20 + round(3 × 10) = 50 points, one 4 blocks away costs 20
        // + 6 = 26.
        int cost = 20 + (int) Math.round(3.0 * Math.sqrt(distance));
        
        // Check for creative mode or sufficient experience
        boolean creative = player.method_31549().field_7477;
        // Compares total experience points, not levels; a refusal charges nothing.
        if (!creative && player.field_7495 < cost) {
            player.method_7353(class_2561.method_43469("block.garsazo.echo_node.hungry", cost), true);
            server.method_8396(null, pos, class_3417.field_23116, class_3419.field_15245, 0.8f, 0.4f);
            return class_1269.field_21466;
        }

        // Apply cost if not creative
        if (!creative) {
            serverPlayer.method_7255(-cost);
        }
        
        server.method_14199(ModParticles.VOID_SPARKS, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 40, 0.5, 0.8, 0.5, 0.05);
        server.method_8396(null, pos, class_3417.field_14879, class_3419.field_15245, 1.2f, 0.6f);

        // Teleport
        class_243 destination = class_243.method_24955(target.pos()).method_1031(0, 1.02, 0);
        // Raising the bottom centre of the target block by 1.02 sets the player on top of the
        // node.
        serverPlayer.method_5859(destination.field_1352, destination.field_1351, destination.field_1350);
        // Clearing fall distance stops a fall that began before the jump from hurting on arrival.
        serverPlayer.field_6017 = 0.0F;
        
        // Arrival effects at the destination
        class_3218 targetLevel = server.method_8503().method_3847(class_5321.method_29179(class_7924.field_41223, target.dimension()));
        if (targetLevel != null) {
             targetLevel.method_14199(ModParticles.VOID_SPARKS, destination.field_1352, destination.field_1351 + 0.5, destination.field_1350, 40, 0.5, 0.8, 0.5, 0.05);
             targetLevel.method_8396(null, target.pos(), class_3417.field_14879, class_3419.field_15245, 1.2f, 1.4f);
        }

        return class_1269.field_21466;
    }
}
