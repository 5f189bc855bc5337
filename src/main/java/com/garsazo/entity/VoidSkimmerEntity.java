/*
 * A tamed, rideable variant of AetherDrakeEntity that cannot breed. method_5992 sends chorus
 * nectar to the parent's food handling first, and otherwise lets the owner mount with an empty
 * main hand. While a living passenger controls it and method_6181 is true, method_6091 steers it
 * from that rider's rotation and inputs, with vertical speed eased toward a target value; without
 * a controller it falls back to the parent's travel. It accepts at most two passengers.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * The Void Skimmer - a tamed drake that its owner can ride, carrying up to
 * two passengers. It eats chorus nectar and never breeds.
 */
public class VoidSkimmerEntity extends AetherDrakeEntity {

    public VoidSkimmerEntity(class_1299<? extends AetherDrakeEntity> type, class_1937 level) {
        super(type, level);
        this.field_6194 = 4;
    }

    public static class_5132.class_5133 createAttributes() {
        // Built from class_1321's base set rather than from AetherDrakeEntity's, with five values
        // set here.
        return class_1321.method_26828()
                .method_26868(class_5134.field_23716, 60.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23719, 0.42)
                .method_26868(class_5134.field_23728, 1.0)
                .method_26868(class_5134.field_23717, 48.0);
    }

    @Override
    protected void method_5959() {
        // Only field_6201 entries are added here; no target goals are registered in this method.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(4, new class_1350(this, 1.25, 8.0F, 3.0F, true));
        this.field_6201.method_6277(6, new class_1394(this, 0.9));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 12.0f));
        this.field_6201.method_6277(8, new class_1376(this));
    }

    // Skimmers eat chorus nectar.
    @Override
    public boolean method_6481(class_1799 stack) {
        // method_5992 relies on this test to route nectar to the parent before any mount check.
        return stack.method_31574(ModItems.CHORUS_NECTAR);
    }

    /**
     * Skimmers never join their owner's fights.
     */
    @Override
    public boolean method_6178(class_1309 target, class_1309 owner) {
        return false;
    }

    @Nullable
    @Override
    public class_1321 getBreedOffspring(class_3218 level, class_1296 otherParent) {
        // method_5613 delegates here, so both offspring hooks return null.
        return null;
    }

    /**
     * The owner mounts with an empty main hand; chorus nectar is handled as
     * food by the parent class.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);
        // Checked first, so an owner holding nectar feeds the skimmer rather than mounting it.
        if (this.method_6481(held)) {
            return super.method_5992(player, hand);
        }
        // Mounting needs method_6181, method_6171 for this player, the field_5808 hand and an
        // empty held stack. Any failed check falls through to the parent's handling.
        if (this.method_6181() && this.method_6171(player) && hand == class_1268.field_5808
                && held.method_7960()) {
            if (!this.method_37908().field_9236) {
                // Only the server attaches the rider.
                player.method_5804(this);
            }
            // Both sides return a handled result through method_29236, so the parent's handling
            // does not run after a mount.
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }

    // ------------------------------------------------------------------
    // Riding
    // ------------------------------------------------------------------

    @Nullable
    @Override
    public class_1309 method_5642() {
        class_1297 first = this.method_31483();
        // Returns null when the first passenger is not living or method_6181 is false, which sends
        // method_6091 to the unridden path.
        return first instanceof class_1309 living && this.method_6181() ? living : null;
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        // Refuses a third passenger: the count must be below 2 before adding.
        return this.method_5685().size() < 2;
    }

    @Override
    public void method_6091(class_243 travelVector) {
        if (this.method_5805()) {
            class_1309 controller = this.method_5642();
            if (this.method_5782() && controller != null) {
                // Switched on only while controlled and switched off again at the end of the
                // unridden path.
                this.method_5875(true);
                this.method_36456(controller.method_36454());
                this.field_5982 = this.method_36454();
                // The skimmer takes the rider's yaw and half the rider's pitch; a rider pitch of
                // 40 gives 20.
                this.method_36457(controller.method_36455() * 0.5F);
                this.method_5710(this.method_36454(), this.method_36455());
                this.field_6283 = this.method_36454();
                float forward = controller.field_6250;
                float strafe = controller.field_6212 * 0.6F;
                if (forward <= 0.0F) {
                    // Backward input is cut to 30%: -1 becomes -0.3. Strafe is scaled to 60%
                    // above.
                    forward *= 0.3F;
                }
                // Riding speed scales with movement speed.
                this.method_6125((float) this.method_26825(class_5134.field_23719) * 1.9F);
                double verticalSpeed;
                // Moving forward follows the rider's pitch; otherwise glide slowly downward.
                if (controller.field_6250 > 0.0F) {
                    // Follows the rider's pitch: a pitch of 30 gives -0.25 and a pitch of -30
                    // gives 0.25.
                    verticalSpeed = -Math.sin(controller.method_36455() * ((float) Math.PI / 180F)) * 0.5;
                } else {
                    // With no forward input, y velocity decays: 0 becomes -0.02, and -0.2 becomes
                    // -0.2.
                    verticalSpeed = this.method_18798().field_1351 * 0.9 - 0.02;
                }
                // Apply smooth interpolation to prevent jittering
                class_243 velocity = this.method_18798();
                // Moves a quarter of the way toward the target speed; from 0 toward -0.25 gives
                // -0.0625.
                double yVel = velocity.field_1351 + (verticalSpeed - velocity.field_1351) * 0.25;
                this.method_18800(velocity.field_1352, yVel, velocity.field_1350);
                // Vertical input is 0 because y velocity was set just above. The return skips the
                // unridden path below.
                super.method_6091(new class_243(strafe, 0.0, forward));
                return;
            }
            this.method_5875(false);
        }
        super.method_6091(travelVector);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {
        // Always null, through getBreedOffspring.
        return getBreedOffspring(level, otherParent);
    }
}
