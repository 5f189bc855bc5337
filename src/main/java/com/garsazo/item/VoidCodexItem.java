package com.garsazo.item;

import com.garsazo.client.VoidCodexScreen;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * Void Codex: right-click anywhere opens the in-game guide.
 */
public class VoidCodexItem extends class_1792 {

    public VoidCodexItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The screen call is reached only in a client world, so a dedicated server never loads
        // the client screen class.
        if (level.field_9236) {
            VoidCodexScreen.open();
        }
        return class_1271.method_29237(stack, level.field_9236);
    }
}
