/*
 * Per-entity tick logic for two custom effects on living entities, run server-side only. Anchor
 * strips levitation, and Voidstep teleports an entity that has fallen to y -8 or below in the End
 * up to the top of its column. The last teleport time is stored under one key in the data compound
 * that EVData returns, and it sets a minimum gap between teleports.
 */
package com.garsazo.event;

import com.garsazo.event.shim.EntityTickEvent;
import com.garsazo.registry.ModEffects;
import com.garsazo.util.EVData;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class VoidBrewEvents {

    /**
     * Key that holds the world time of the last Voidstep teleport.
     */
    private static final String COOLDOWN_TAG = "garsazoVoidstepCooldown";

    private VoidBrewEvents() {}

    public static void onEntityTick(EntityTickEvent.Pre event) {
        if (!(event.getEntity() instanceof class_1309 living)) return;
        if (living.method_37908().field_9236) return;

        // Void Anchor grounds vanilla levitation
        if (living.field_6012 % 5 == 0 && living.method_6059(ModEffects.ANCHOR)
                && living.method_6059(class_1294.field_5902)) {
            living.method_6016(class_1294.field_5902);
        }

        // Voidstep - blink to open sky when you fall below the world
        if (living.field_6012 % 10 == 0
                && living.method_37908().method_27983() == class_1937.field_25181
                && living.method_6059(ModEffects.VOIDSTEP)
                && !(living.method_23318() > -8.0)) {
            class_2487 tag = EVData.of(living);
            long now = living.method_37908().method_8510();
            // A missing key reads as 0, so the first teleport needs a world time of at least 120,
            // and later ones come at least 120 ticks apart. This return ends the whole handler,
            // which works because this is the last step.
            if (now - tag.method_10537(COOLDOWN_TAG) < 120) return;

            // Math.floor comes before the cast so negative coordinates round down; x -3.2 becomes
            // -4, and the entity lands at -3.5.
            int x = (int) Math.floor(living.method_23317());
            int z = (int) Math.floor(living.method_23321());
            int topY = living.method_37908().method_8624(class_2902.class_2903.field_13197, x, z);
            // If the column reports the world bottom there is no teleport and no cooldown is
            // written, so the check repeats 10 ticks later.
            if (topY <= living.method_37908().method_31607()) return;

            tag.method_10544(COOLDOWN_TAG, now);
            // The entity lands 1.5 above the top Y at the block centre, and its velocity and fall
            // distance are cleared so it carries no leftover fall.
            living.method_5859(x + 0.5, topY + 1.5, z + 0.5);
            living.method_18799(class_243.field_1353);
            living.field_6017 = 0;
            living.method_37908().method_8396(null, living.method_24515(),
                    class_3417.field_14879,
                    class_3419.field_15248, 1.0f, 0.8f);
            if (living instanceof class_1657 player) {
                player.method_7353(class_2561.method_43471(
                        "effect.garsazo.voidstep.saved"), true);
            }
        }
    }
}
