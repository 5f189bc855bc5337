/*
 * Renders the trader with the stock villager-style model, baked from the vanilla wandering trader
 * model layer, and swaps in only the custom texture, which is returned for every instance.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;

import net.minecraft.class_2960;
import net.minecraft.class_3989;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_620;
import net.minecraft.class_927;

/** Wandering trader — vanilla wandering trader visual. */
public final class VoidTraderRenderer extends class_927<class_3989, class_620<class_3989>> {
    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_trader.png");

    public VoidTraderRenderer(class_5617.class_5618 context) {
        // Parts come straight from the vanilla layer, so the custom texture must match that
        // model's layout; 0.5f is the shadow radius.
        super(context, new class_620<>(
                context.method_32167(class_5602.field_27627)), 0.5f);
    }

    @Override
    public class_2960 method_3931(class_3989 entity) { return TEXTURE; }
}
