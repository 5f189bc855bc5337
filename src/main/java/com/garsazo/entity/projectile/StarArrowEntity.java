/*
 * Defines a gravity-free, glowing arrow whose speed decays each tick and which trails void sparks
 * on the client. A hit on a block or an entity ends in implode. On the server, implode pulls
 * nearby living non-players towards the impact point, hurts them and applies void sickness, then
 * plays particles and a sound. The arrow is then discarded on both sides.
 */
package com.garsazo.entity.projectile;

import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public final class StarArrowEntity extends class_1665 {
    private static final double IMPLOSION_RADIUS = 6.0D;

    public StarArrowEntity(class_1299<? extends StarArrowEntity> type, class_1937 level) {
        super(type, level);
        this.method_5875(true);
        this.method_5834(true);
    }

    @Override
    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8107);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Multiplying by 0.995 each tick cuts speed by about 39% over 100 ticks.
        this.method_18799(this.method_18798().method_1021(0.995D));
        if (this.method_37908().field_9236) {
            this.method_37908().method_8406(ModParticles.VOID_SPARKS, this.method_23317(), this.method_23318(), this.method_23321(), (this.field_5974.method_43058() - 0.5D) * 0.1D, (this.field_5974.method_43058() - 0.5D) * 0.1D, (this.field_5974.method_43058() - 0.5D) * 0.1D);
        }
    }

    @Override
    protected void method_24920(class_3965 result) {
        // Skips the superclass block handling; implode removes the arrow instead of leaving it in
        // the block.
        this.implode(result.method_17784());
    }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);
        if (result.method_17782() instanceof class_1309 living && !this.method_37908().field_9236) {
            // A directly hit living target gets 100 ticks of void sickness before the implosion,
            // which may apply its own 80-tick dose.
            living.method_37222(new class_1293(ModEffects.VOID_SICKNESS, 100, 0), this.method_24921());
        }
        // The implosion centers on the struck entity's position.
        this.implode(result.method_17782().method_19538());
    }

    // Pulls nearby non-player entities towards the center, then removes the arrow
    private void implode(class_243 center) {
        if (this.method_37908() instanceof class_3218 server) {
            // The search box is the arrow's own bounding box grown by 6 horizontally and 3
            // vertically, and players are excluded.
            List<class_1309> victims = server.method_8390(class_1309.class, this.method_5829().method_1009(IMPLOSION_RADIUS, 3.0D, IMPLOSION_RADIUS), living -> living.method_5805() && !(living instanceof class_1657));
            for (class_1309 victim : victims) {
                class_243 pull = center.method_1020(victim.method_19538());
                // Distance is floored at 0.5 so the pull stays finite when a victim sits on the
                // center.
                double distance = Math.max(pull.method_1033(), 0.5D);
                // The pull is min(2.2/distance, 1.2) plus 0.12 upward: a victim 4 blocks away gets
                // 0.55, and anything within about 1.83 blocks gets the 1.2 cap.
                victim.method_18799(victim.method_18798().method_1019(pull.method_1029().method_1021(Math.min(2.2D / distance, 1.2D)).method_1031(0.0D, 0.12D, 0.0D)));
                // Marks the velocity as changed so the new motion is sent to clients.
                victim.field_6037 = true;
                victim.method_37222(new class_1293(ModEffects.VOID_SICKNESS, 80, 0), this.method_24921());
                victim.method_5643(server.method_48963().method_48831(), 2.0F);
            }
            server.method_14199(ModParticles.VOID_SPARKS, center.field_1352, center.field_1351 + 0.5D, center.field_1350, 60, 1.2D, 0.8D, 1.2D, 0.08D);
            server.method_8396(null, this.method_24515(), ModSounds.STAR_IMPLOSION, class_3419.field_15248, 1.0F, 0.9F);
        }
        // Runs on both sides, so the client copy is removed too.
        this.method_31472();
    }
}
