/*
 * Defines a tameable drake that its owner saddles, armours and rides, and that shoots homing bolts
 * at its targets. Three synced values (saddle flag, armour tier, variant) are registered in
 * method_5693, saved and loaded under Drake keys, and changed mainly by method_5992, which tries
 * feeding, saddle, armour, sitting and mounting in that order. While the drake is ridden,
 * method_5642 yields the rider only once it is tamed, method_6091 steers from that rider's look
 * and inputs, and method_6007 adds a sprint boost and softened falls each tick. The ranged goal
 * calls method_7105, which fires bolts server-side only.
 */
package com.garsazo.entity;

import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1381;
import net.minecraft.class_1386;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * Aether Drake — a tameable, rideable mount that fires homing arcane bolts.
 * Tamed with a Star Core Crystal, ridden with a Drake Saddle.
 *
 * <p>Synced data: SADDLED, ARMOR_TIER (0 bare / 1 shimmer / 2 rust / 3 star),
 * VARIANT (0..3).
 */
public class AetherDrakeEntity extends class_1321 implements class_1603 {

    /**
     * Tracked data keys; each gets its default in method_5693 before the getters and setters below
     * read or write it.
     */
    private static final class_2940<Boolean> SADDLED =
            class_2945.method_12791(AetherDrakeEntity.class, class_2943.field_13323);
    /**
     * The armour tier is stored without a range check; armorDrop maps 1 to 3 to an item and any
     * other value to the empty stack.
     */
    private static final class_2940<Integer> ARMOR_TIER =
            class_2945.method_12791(AetherDrakeEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> VARIANT =
            class_2945.method_12791(AetherDrakeEntity.class, class_2943.field_13327);

    public AetherDrakeEntity(class_1299<? extends AetherDrakeEntity> type, class_1937 level) {
        super(type, level);
        this.field_6194 = 3;
        // The variant is rolled from 0 to 3 when the drake is constructed.
        this.setVariant(this.field_5974.method_43048(4));
    }

    /**
     * Base attribute values for the type; the value method_6091 reads through field_23719 comes
     * from here, so 0.31 becomes 0.589 when scaled by 1.9 while ridden.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1321.method_26828()
                .method_26868(class_5134.field_23716, 40.0D)
                .method_26868(class_5134.field_23721, 4.0D)
                .method_26868(class_5134.field_23719, 0.31D)
                .method_26868(class_5134.field_23728, 0.7D)
                .method_26868(class_5134.field_23717, 40.0D);
    }

    @Override
    protected void method_5959() {
        // A lower priority number is tried first, so each goal here outranks the ones listed after
        // it.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1386(this));
        this.field_6201.method_6277(2, new class_1381(this, 1.0D, 25, 45, 18.0F));
        this.field_6201.method_6277(3, new class_1366(this, 1.4D, true));
        this.field_6201.method_6277(4, new class_1350(this, 1.15D, 8.0F, 2.0F, true));
        this.field_6201.method_6277(5, new class_1341(this, 1.0D));
        this.field_6201.method_6277(6, new class_1394(this, 0.9D));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 10.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6185.method_6277(3, new class_1399(this).method_6318());
        // Picks class_1588 targets only once this drake is tamed, and never a tamable that is
        // itself tamed; an untamed drake gets no target from this goal.
        this.field_6185.method_6277(4, new class_1400<>(this, class_1588.class, 12, false, false,
                target -> this.method_6181() && (!(target instanceof class_1321 tamable) || !tamable.method_6181())));
    }

    // --- synced data ---

    @Override
    protected void method_5693() {
        // super runs first so the base class adds its own tracked values before these three
        // defaults.
        super.method_5693();
        this.field_6011.method_12784(SADDLED, false);
        this.field_6011.method_12784(ARMOR_TIER, 0);
        this.field_6011.method_12784(VARIANT, 0);
    }

    public boolean isSaddled() {
        return this.field_6011.method_12789(SADDLED);
    }

    public void setSaddled(boolean saddled) {
        this.field_6011.method_12778(SADDLED, saddled);
    }

    public int getArmorTier() {
        return this.field_6011.method_12789(ARMOR_TIER);
    }

    public void setArmorTier(int tier) {
        this.field_6011.method_12778(ARMOR_TIER, tier);
    }

    public int getVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(int variant) {
        // Masking with 3 keeps the value in 0 to 3: 5 becomes 1 and -1 becomes 3.
        this.field_6011.method_12778(VARIANT, variant & 3);
    }

    // --- save/load ---

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10556("DrakeSaddled", isSaddled());
        tag.method_10569("DrakeArmorTier", getArmorTier());
        tag.method_10569("DrakeVariant", getVariant());
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        setSaddled(tag.method_10577("DrakeSaddled"));
        setArmorTier(tag.method_10550("DrakeArmorTier"));
        // A save without DrakeVariant keeps the variant rolled in the constructor.
        if (tag.method_10545("DrakeVariant")) {
            setVariant(tag.method_10550("DrakeVariant"));
        }
    }

    // --- interaction ---

    private static class_1799 armorDrop(int tier) {
        // Gives the item handed back when armour is swapped; tier 0 or any unknown tier gives the
        // empty stack, which the caller skips.
        switch (tier) {
            case 1:
                return new class_1799(ModItems.DRAKE_ARMOR_SHIMMER);
            case 2:
                return new class_1799(ModItems.DRAKE_ARMOR_RUST);
            case 3:
                return new class_1799(ModItems.DRAKE_ARMOR_STAR);
            default:
                return class_1799.field_8037;
        }
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(ModItems.STAR_CORE_CRYSTAL);       // taming feed
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The taming item is checked first, so a crystal never reaches the saddle or armour
        // checks; on an already tamed drake it falls through to the base handling.
        if (this.method_6481(stack)) {
            if (!this.method_6181()) {
                if (!this.method_37908().field_9236) {
                    // One item is used up unless the player's field_7477 ability flag is set; the
                    // saddle and armour branches use the same check.
                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    // Each feed has a 1 in 3 chance: on success the player becomes owner, the
                    // drake sits and drops its target; otherwise only the other status byte is
                    // sent.
                    if (this.field_5974.method_43048(3) == 0) {
                        this.method_6170(player);
                        this.method_24346(true);
                        this.method_5980(null);
                        this.method_37908().method_8421(this, (byte) 7);  // hearts
                    } else {
                        this.method_37908().method_8421(this, (byte) 6);  // smoke puffs
                    }
                }
                // Both sides return the result built from field_9236, while only the server
                // changed any state.
                return class_1269.method_29236(this.method_37908().field_9236);
            }
            return super.method_5992(player, hand);
        }
        // Everything below needs the player to pass method_6171 and to use the main hand; other
        // clicks fall through to the base handling at the end.
        if (this.method_6171(player) && hand == class_1268.field_5808) {
            // saddle: only on a grown, unsaddled drake
            if (stack.method_31574(ModItems.DRAKE_SADDLE) && !this.isSaddled() && !this.method_6109()) {
                if (!this.method_37908().field_9236) {
                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    this.setSaddled(true);
                    this.method_5783(class_3417.field_14704, 1.0F, 1.0F);
                }
                return class_1269.method_29236(this.method_37908().field_9236);
            }
            // armor: the old tier is given back to the player
            int newTier = stack.method_31574(ModItems.DRAKE_ARMOR_SHIMMER) ? 1
                    : stack.method_31574(ModItems.DRAKE_ARMOR_RUST) ? 2
                    : stack.method_31574(ModItems.DRAKE_ARMOR_STAR) ? 3 : 0;
            // Example: a tier 1 drake given star armour hands back shimmer armour and moves to
            // tier 3; giving the same tier still uses one item and returns one.
            if (newTier > 0) {
                if (!this.method_37908().field_9236) {
                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    class_1799 old = armorDrop(this.getArmorTier());
                    // The old piece goes into the inventory when it fits; if method_7394 reports
                    // failure the player drops it instead.
                    if (!old.method_7960() && !player.method_31548().method_7394(old)) {
                        player.method_7328(old, false);
                    }
                    this.setArmorTier(newTier);
                    this.method_5783(class_3417.field_15191, 1.0F, 1.0F);
                }
                return class_1269.method_29236(this.method_37908().field_9236);
            }
            // sneak-right-click toggles sitting
            if (player.method_5715()) {
                if (!this.method_37908().field_9236) {
                    this.method_24346(!this.method_24345());
                    this.method_5980(null);
                }
                return class_1269.method_29236(this.method_37908().field_9236);
            }
            // empty hand on a tamed, grown drake: climb on (if we have a saddle)
            if (stack.method_7960() && this.method_6181() && !this.method_6109()) {
                // Without a saddle nothing changes; the hint is sent only on the client, with true
                // passed to method_7353.
                if (!this.isSaddled()) {
                    if (this.method_37908().field_9236) {
                        player.method_7353(
                                class_2561.method_43471("entity.garsazo.aether_drake.need_saddle"),
                                true);
                    }
                    return class_1269.method_29236(this.method_37908().field_9236);
                }
                if (!this.method_37908().field_9236) {
                    // The drake stops sitting before the player mounts, so it is not left seated
                    // under its rider.
                    this.method_24346(false);
                    player.method_5804(this);
                    this.method_5783(ModSounds.DRAKE_GROWL, 0.9F, 1.1F);
                }
                return class_1269.method_29236(this.method_37908().field_9236);
            }
            // A baby reaches here with an empty hand or any other item and toggles sitting, since
            // the saddle and mount branches exclude babies.
            if (this.method_6109()) {
                if (!this.method_37908().field_9236) {
                    this.method_24346(!this.method_24345());
                    this.method_5980(null);
                }
                return class_1269.method_29236(this.method_37908().field_9236);
            }
        }
        return super.method_5992(player, hand);
    }

    // --- riding ---

    @Override
    public void method_6007() {
        super.method_6007();
        // sprinting rider: boost along the look direction, with sound and particles
        if (this.method_5782() && this.method_5642() instanceof class_1657 rider && rider.method_5624()) {
            // The boost runs on both sides every tick, adding 0.055 times the look vector to the
            // velocity.
            class_243 look = this.method_5720().method_1021(0.055);
            this.method_18799(this.method_18798().method_1019(look));
            // Sound and particles run on the server once per 16 ticks, so a long sprint gives one
            // burst per 16 ticks rather than one per tick.
            if (!this.method_37908().field_9236 && this.field_6012 % 16 == 0) {
                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                        class_3417.field_14572, class_3419.field_15248, 0.5F, 0.7F);
                if (this.method_37908() instanceof class_3218 server) {
                    server.method_14199(class_2398.field_11204, this.method_23317(),
                            this.method_23318() + 0.5D, this.method_23321(), 6, 0.5D, 0.25D, 0.5D, 0.02D);
                    server.method_14199(class_2398.field_11207, this.method_23317(),
                            this.method_23318() + 0.3D, this.method_23321(), 3, 0.3D, 0.15D, 0.3D, 0.01D);
                }
            }
        }
        // no fall damage; descent is slowed
        this.field_6017 = 0.0F;
        // Fall distance is cleared every tick, and airborne downward speed is cut to 60 percent
        // each tick: -0.5 becomes -0.3, then -0.18 if nothing else changes it.
        if (!this.method_24828() && this.method_18798().field_1351 < 0.0D) {
            this.method_18799(this.method_18798().method_18805(1.0D, 0.6D, 1.0D));
        }
    }

    @Override
    public class_1309 method_5642() {
        class_1297 first = this.method_31483();
        // Only a tamed drake returns its first living passenger; an untamed one returns null,
        // which makes method_6091 skip the steering branch.
        return first instanceof class_1309 living && this.method_6181() ? living : null;
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        // Accepts a passenger only while none is seated, so there is at most one rider at a time.
        return this.method_5685().isEmpty();
    }

    @Override
    public void method_6091(class_243 travelVector) {
        if (this.method_5805()) {
            class_1309 controller = this.method_5642();
            if (this.method_5782() && controller != null) {
                this.method_5875(true);              // ridden: no gravity, steered by the rider
                // The drake takes the rider's yaw and half its pitch, and the previous yaw and
                // field_6283 are set to the same yaw.
                this.method_36456(controller.method_36454());
                this.field_5982 = this.method_36454();
                this.method_36457(controller.method_36455() * 0.5F);
                this.method_5710(this.method_36454(), this.method_36455());
                this.field_6283 = this.method_36454();
                // Strafe input is scaled to 0.6, and reverse input to 0.3 of its value; zero input
                // stays zero.
                float sideways = controller.field_6212 * 0.6F;
                float forward = controller.field_6250;
                if (forward <= 0.0F) {
                    forward *= 0.3F;                 // slow backwards
                }
                this.method_6125((float) this.method_26825(class_5134.field_23719) * 1.9F);
                class_243 motion = this.method_18798();
                // With forward input the vertical target is -sin(pitch) times 0.5, so pitch -30
                // gives 0.25 and pitch 30 gives -0.25; otherwise it is 90 percent of the current
                // vertical speed minus 0.02.
                double targetY = controller.field_6250 > 0.0F
                        ? -Math.sin(controller.method_36455() * ((float) Math.PI / 180.0F)) * 0.5D
                        : motion.field_1351 * 0.9D - 0.02D;   // gently sink otherwise
                // Vertical speed moves a quarter of the way to the target each tick: from 0 toward
                // 0.25 it becomes 0.0625, and with no forward input it goes from 0 to -0.005.
                double y = motion.field_1351 + (targetY - motion.field_1351) * 0.25D;
                this.method_18800(motion.field_1352, y, motion.field_1350);
                // The base travel gets the scaled strafe and forward values with zero vertical
                // input, and the early return skips the plain call below.
                super.method_6091(new class_243(sideways, 0.0D, forward));
                return;
            }
            // Gravity is turned back on whenever the drake is not being steered, so it does not
            // keep floating after its rider leaves.
            this.method_5875(false);
        }
        super.method_6091(travelVector);
    }

    // --- combat ---

    @Override
    public void method_7105(class_1309 target, float velocity) {
        if (this.method_37908().field_9236) {
            return;                                   // one shot, server-side only
        }
        // Aims from the drake's eye position at the centre of the target's bounding box; the bolt
        // then homes on that same target.
        class_243 direction = target.method_5829().method_1005().method_1020(this.method_33571());
        ArcaneBoltEntity bolt = ArcaneBoltEntity.fire(ModEntities.ARCANE_BOLT,
                this.method_37908(), this, direction, ArcaneBoltEntity.MODE_PLASMA, 0.55F);
        bolt.setHomingTarget(target);                 // drake bolts track their target
        this.method_5783(ModSounds.DRAKE_SHOOT, 1.0F, 1.2F);
    }

    @Nullable
    public class_1321 getBreedOffspring(class_3218 level, class_1296 otherParent) {
        // method_5883 may give null, and then null is returned; otherwise the baby takes this
        // parent's method_6139 value and is flagged with method_6173(true).
        AetherDrakeEntity baby = ModEntities.AETHER_DRAKE.method_5883(level);
        if (baby != null) {
            baby.method_6174(this.method_6139());
            baby.method_6173(true);
        }
        return baby;
    }

    @Override
    public boolean method_6178(class_1309 target, class_1309 owner) {
        // Other drakes are never valid targets here, whoever owns them; any other target defers to
        // the base rule.
        return !(target instanceof AetherDrakeEntity) && super.method_6178(target, owner);
    }

    // --- sounds ---

    @Override
    protected class_3414 method_5994() {
        return ModSounds.DRAKE_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15086;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14773;
    }

    @Override
    public boolean method_5947() {
        // A tamed drake answers true whatever the base rule says.
        return this.method_6181() || super.method_5947();
    }

    @Override
    public class_1924 method_48926() {
        return super.method_37908();
    }

    @Override
    @Nullable
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {
        // Delegates so every breeding call goes through getBreedOffspring.
        return this.getBreedOffspring(level, otherParent);
    }
}
