/*
 * Bow that fires a custom star arrow on release, scaling the held draw time by a per-stack or
 * per-item draw speed before turning it into shot power. The release handler converts the scaled
 * ticks into power through the parent class's curve and drops shots under 0.15 power. On the
 * server it then spawns and launches the arrow and damages the bow. The sound and ammo use run on
 * both sides, and no ammo is taken while the player's ability flag is set.
 */
package com.garsazo.item;

import com.garsazo.entity.projectile.StarArrowEntity;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

public class StarCoreGreatbowItem extends class_1753 {
    /**
     * Multiplier applied to elapsed draw ticks when the stack has no ev_draw_speed tag; the
     * one-argument constructor sets it to 1.0.
     */
    private final float defaultDraw;

    public StarCoreGreatbowItem(class_1792.class_1793 properties) {
        this(properties, 1.0f);
    }

    public StarCoreGreatbowItem(class_1792.class_1793 properties, float defaultDraw) {
        super(properties);
        this.defaultDraw = defaultDraw;
    }

    public float getDrawSpeed(class_1799 stack) {
        // The tag's presence is checked before its float is read, so a stack without ev_draw_speed
        // falls back to the item default.
        return stack.method_7985() && stack.method_7969().method_10545("ev_draw_speed") ? stack.method_7969().method_10583("ev_draw_speed") : this.defaultDraw;
    }

    @Override
    public int method_7837() {
        return 26;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 level, class_1309 entityLiving, int timeLeft) {
        if (!(entityLiving instanceof class_1657 player)) {
            return;
        }
        int elapsed = method_7881(stack) - timeLeft;
        // Scaling happens before flooring: a draw speed of 1.5 held for 10 ticks counts as 15
        // ticks, while 0.5 held for 9 ticks gives 4.5 and floors to 4.
        elapsed = class_3532.method_15375(elapsed * this.getDrawSpeed(stack));
        float power = class_1753.method_7722(elapsed);
        // A release that reaches less than 0.15 power returns before any firing, sound, ammo use
        // or stat change.
        if (power < 0.15f) {
            return;
        }
        class_1799 projectile = player.method_18808(stack);
        boolean freeArrows = player.method_31549().field_7477;
        if (projectile.method_7960() && !freeArrows) {
            return;
        }
        if (!level.field_9236) {
            var starArrow = new StarArrowEntity(ModEntities.STAR_ARROW, level);
            starArrow.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
            starArrow.method_7432(player);
            // Base damage grows linearly with power, for example 8.0 at power 0 and 18.0 at power
            // 1.0.
            starArrow.method_7438(8.0 + power * 10.0);
            // Launch speed is power * 2.6, so 2.6 at power 1.0, with a fixed inaccuracy of 0.4.
            starArrow.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, power * 2.6f, 0.4f);
            level.method_8649(starArrow);
            stack.method_7956(1, player, pe -> pe.method_20236(player.method_6058()));
        }
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                ModSounds.STARBOW_SHOOT,
                class_3419.field_15248, 1.2f, 0.7f + power * 0.3f);
        // With the ability flag set, nothing is shrunk, even when the ammo stack found is empty.
        if (!freeArrows) {
            projectile.method_7934(1);
        }
        player.method_7259(class_3468.field_15372.method_14956(this));
    }
}
