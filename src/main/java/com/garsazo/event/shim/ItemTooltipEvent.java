package com.garsazo.event.shim;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;

/**
 * Stand-in for NeoForge's ItemTooltipEvent.
 * The tooltip list is handed out as-is, so handlers can add lines to it in place.
 */
public class ItemTooltipEvent {
    private final class_1799 itemStack;
    private final List<class_2561> toolTip;

    public ItemTooltipEvent(class_1799 itemStack,
                            List<class_2561> toolTip) {
        this.itemStack = itemStack;
        this.toolTip   = toolTip;
    }

    public class_1799 getItemStack() { return itemStack; }
    /**
     * Returns the caller's own list rather than a copy, so lines added here reach the tooltip; the
     * list must accept additions.
     */
    public List<class_2561> getToolTip() { return toolTip; }
}
