/*
 * Crossbow item that loads while the use is held rather than on release. method_7852 turns the
 * ticks held into a pull fraction against getChargeTicks and plays cues at 20% and 50%. At 100%,
 * finishLoading writes one projectile into the stack's ChargedProjectiles tag and sets Charged.
 * When method_7781 holds for the stack, method_7836 spawns a RustBoltEntity on the server through
 * fireBolt and clears both tags through clearCharge; otherwise it hands off to the parent class.
 */
package com.garsazo.item;

import com.garsazo.entity.projectile.RustBoltEntity;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class RustBronzeCrossbowItem extends class_1764 {

    private static final float VELOCITY_MULTIPLIER = 1.55f;
    
    // Sound trigger percentages
    private static final float START_SOUND_PERCENT = 0.2f;
    private static final float MID_SOUND_PERCENT = 0.5f;

    // Per-item state tracking for the pull sounds
    private boolean evStartSoundPlayed = false;
    /**
     * These flags are fields of the item object, not stack tags, so every stack and holder of this
     * item instance shares them; they reset only when a pull is seen below START_SOUND_PERCENT.
     */
    private boolean evMidSoundPlayed = false;

    /** This crossbow's own pull speed (charge time in seconds). */
    private final float defaultCharge;

    /** 2.2-second pull (default). */
    public RustBronzeCrossbowItem(class_1792.class_1793 properties) { this(properties, 2.2f); }

    /**
     * defaultCharge is in seconds, and getChargeTicks multiplies it by 20, so 2.2 becomes 44
     * ticks.
     */
    public RustBronzeCrossbowItem(class_1792.class_1793 properties, float defaultCharge) {
        super(properties);
        this.defaultCharge = defaultCharge;
    }

    /** Same range as vanilla's 8 blocks. */
    @Override
    public int method_7837() { return 8; }

    /**
     * This crossbow's effective pull time in ticks: its own {@code ev_crossbow_charge}
     * tag if present, else this item's default charge time.
     */
    public int getChargeTicks(class_1799 stack) {
        // A per-stack ev_crossbow_charge float overrides the item default; method_7985 is tested
        // first so method_7969 is only read when the stack has tag data.
        float sec = stack.method_7985()
                && stack.method_7969().method_10545("ev_crossbow_charge")
                ? stack.method_7969().method_10583("ev_crossbow_charge") : defaultCharge;
        // The cast truncates: 2.2 s gives 44 ticks, and a tag of 1.23 gives 24.6 and so 24.
        return (int) (sec * 20f);
    }

    public void method_7852(class_1937 level, class_1309 livingEntity, class_1799 stack, int remainingUseTicks) {
        // Only the server loads, and a stack for which method_7781 already holds returns here, so
        // ticks after a finished load do nothing.
        if (level.field_9236 || method_7781(stack)) return;
        
        // Calculate pull progress
        int chargeTicks = getChargeTicks(stack);
        // With chargeTicks 44 and elapsed 11, pullProgress is 0.25.
        int elapsed = stack.method_7935() - remainingUseTicks;
        float pullProgress = (float) elapsed / chargeTicks;
        
        // Reset sound flags when starting a new pull
        if (pullProgress < START_SOUND_PERCENT) {
            // A fresh pull starts below 0.2, so both flags clear before either cue can fire; with
            // 44 charge ticks this covers elapsed 0 to 8.
            evStartSoundPlayed = false;
            evMidSoundPlayed = false;
        }
        
        // Play start sound
        if (pullProgress >= START_SOUND_PERCENT && !evStartSoundPlayed) {
            // The flag is set before the sound plays, so this cue fires once per pull; with 44
            // charge ticks it fires at elapsed 9 (about 0.205).
            evStartSoundPlayed = true;
            level.method_43128(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(), 
                    ModSounds.RUST_CROSSBOW_LOAD, class_3419.field_15248, 0.6F, 0.6F);
        }
        
        // Play mid sound
        if (pullProgress >= MID_SOUND_PERCENT && !evMidSoundPlayed) {
            // With 44 charge ticks this fires at elapsed 22, exactly 0.5.
            evMidSoundPlayed = true;
            level.method_43128(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(), 
                    class_3417.field_14860, class_3419.field_15248, 0.5F, 0.5F);
        }
        
        // Play finish sound and load ammo when pull completes
        if (pullProgress >= 1.0F) {
            // With the default charge this is reached at elapsed 44.
            finishLoading(level, livingEntity, stack);
        }
    }

    /** Loading is handled while the pull ticks; releasing does nothing. */
    public void method_7840(class_1799 stack, class_1937 level, class_1309 entityLiving, int timeLeft) {}
    
    /**
     * Called when loading finishes - consumes ammo AND stores it in the weapon.
     */
    private void finishLoading(class_1937 level, class_1309 shooter, class_1799 stack) {
        // The guard is repeated here because every tick at or past full pull reaches this method.
        if (method_7781(stack)) return;
        
        class_1799 projectile = shooter.method_18808(stack);
        boolean isCreative = shooter instanceof class_1657 player && player.method_31549().field_7477;
        
        // When no ammo is found, only a player with field_7477 set on method_31549 still loads;
        // any other user gets nothing stored and no sound.
        if (projectile.method_7960() && !isCreative) return;
        
        // The stored cartridge is always a field_8107 item: an empty result or any other item is
        // replaced by a new field_8107 stack, while the stack that was found is still the one
        // decremented below.
        class_1799 cartridge = projectile.method_7960() ? new class_1799(class_1802.field_8107) : projectile;
        if (!cartridge.method_31574(class_1802.field_8107)) {
            cartridge = new class_1799(class_1802.field_8107);
        }
        
        class_1799 loaded = cartridge.method_7972();
        loaded.method_7939(1);
        
        // Store in weapon NBT
        class_2487 tag = stack.method_7948();
        // A new one-entry list replaces any existing ChargedProjectiles list, and Charged is set
        // true with it; clearCharge undoes both.
        class_2499 charged = new class_2499();
        class_2487 entry = new class_2487();
        loaded.method_7953(entry);
        charged.add(entry);
        tag.method_10566("ChargedProjectiles", charged);
        tag.method_10556("Charged", true);
        
        // Consume ammo (unless creative)
        if (!isCreative) {
            // This decrements the stack returned by method_18808, which may hold a different item
            // than the field_8107 entry that was stored.
            projectile.method_7934(1);
        }
        
        // Play finish sound
        level.method_43128(null, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(), 
                class_3417.field_14626, class_3419.field_15248, 1.0F, 0.8F);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        // The bolt spawns only on the server, but clearCharge runs on both sides so each side's
        // copy of the stack loses its charge tags.
        if (method_7781(stack)) {
            if (!level.field_9236) {
                fireBolt(level, player, hand, stack);
            }
            clearCharge(stack);
            return class_1271.method_22428(stack);
        }
        
        // When not loaded, the call goes to the parent class's handling.
        return super.method_7836(level, player, hand);
    }
    
    private void fireBolt(class_1937 level, class_1657 player, class_1268 hand, class_1799 stack) {
        RustBoltEntity bolt = new RustBoltEntity(ModEntities.RUST_BOLT, level);
        // The bolt is placed at the player's x and z, 0.1 below the height from method_23320.
        bolt.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
        bolt.method_7432(player);
        bolt.method_7438(9.0D);
        
        // For a creative player, the bolt's field_7572 is set to field_7594.
        if (player.method_31549().field_7477) {
            bolt.field_7572 = class_1665.class_1666.field_7594;
        }
        
        // Speed 4.8825 equals VELOCITY_MULTIPLIER (1.55) times 3.15; the last argument, 1F, is the
        // spread.
        bolt.method_24919(player, player.method_36455(), player.method_36454(), 0F, 4.8825f, 1F);
        // method_7956 is called with amount 1 on every shot, creative or not; its callback
        // receives the hand the crossbow is held in.
        stack.method_7956(1, player, p -> p.method_20236(hand));
        level.method_8649(bolt);
        
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                class_3417.field_15187, class_3419.field_15248, 1F, 1F);
        player.method_7259(class_3468.field_15372.method_14956(this));
    }
    
    private static void clearCharge(class_1799 stack) {
        // Stacks without tag data are left untouched, so clearing an untagged crossbow adds no
        // tag.
        if (stack.method_7985()) {
            stack.method_7969().method_10556("Charged", false);
            stack.method_7969().method_10551("ChargedProjectiles");
        }
    }
    
}
