/*
 * Adds a 20 by 18 button to screens of type class_479 that opens the Void Codex, and adds a lore
 * line plus an "Endless Void" tag to tooltips of items in the garsazo namespace.
 */
package com.garsazo.client;

import com.garsazo.codex.CodexData;
import com.garsazo.event.shim.ItemTooltipEvent;
import com.garsazo.event.shim.ScreenEvent;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_479;
import net.minecraft.class_7923;

public final class ClientGameEvents {
    private ClientGameEvents() {}

    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof class_479 scr) {
            // With field_22789 of 400 and field_22790 of 300, the button lands at x 262, y 71.
            int bx = scr.field_22789 / 2 + 88 - 26;
            int by = scr.field_22790 / 2 - 83 + 4;
            event.addListener(class_4185.method_46430(class_2561.method_43470("◈"), b -> VoidCodexScreen.open())
                    .method_46434(bx, by, 20, 18).method_46431());
        }
    }

    public static void onTooltip(ItemTooltipEvent event) {
        class_1799 stack = event.getItemStack();
        // Only show Endless Void lore for Endless Void items
        String id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        if (!id.startsWith("garsazo:")) return;
        String path = id.substring("garsazo:".length());
        // A null result only skips the lore line; the tag below is still added.
        String lore = CodexData.loreOf(path);
        if (lore != null) {
            // Index 1 places the lore directly after the first tooltip line, so the tooltip must
            // already hold at least one line.
            event.getToolTip().add(1,
                    class_2561.method_43470(lore).method_27695(class_124.field_1080, class_124.field_1056));
        }
        event.getToolTip().add(class_2561.method_43470("◈ Endless Void").method_27692(class_124.field_1064));
    }
}
