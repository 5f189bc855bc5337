/*
 * Adds timed brood spawning to a class_1559 mob with fixed attributes and sounds. On the server,
 * while its target is alive, a countdown runs down and then either spawns 2 or 3 new mobs of type
 * class_1299.field_6128 aimed at that target, or, when 5 or more other class_1559 mobs are within
 * 12 blocks, waits 60 ticks before checking again. Each spawn also plays a sound and a particle
 * burst.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1559;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Endermite Hivemother — mini-boss. While she has a living target she spawns
 * Endermite broods on a timer, holding back while enough of her brood is
 * already nearby.
 */
public class EndermiteHivemotherEntity extends class_1559 {

    private static final int BROOD_COOLDOWN = 240; // 12s between broods
    private static final int MAX_BROOD = 5;

    /**
     * Starts full, so the first brood check comes 240 ticks after she first has a living target;
     * the countdown stops without resetting whenever she has none.
     */
    private int broodTimer = BROOD_COOLDOWN;

    public EndermiteHivemotherEntity(class_1299<? extends class_1559> type, class_1937 level) {
        super(type, level);
        this.field_6194 = 45;
        this.method_5971();
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 140.0D)
                .method_26868(class_5134.field_23721, 8.0D)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23724, 6.0D)
                .method_26868(class_5134.field_23718, 0.8D)
                .method_26868(class_5134.field_23717, 24.0D);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Spawning is server-only; clients return after the superclass update.
        if (this.method_37908().field_9236) return;

        class_1309 target = this.method_5968();
        if (target == null || !target.method_5805()) return;

        // The tick that brings the timer to 0 runs the check.
        if (--broodTimer > 0) return;

        // count nearby brood; if already at max, wait before checking again
        int nearby = this.method_37908().method_8390(class_1559.class,
                this.method_5829().method_1014(12.0),
                e -> !(e instanceof EndermiteHivemotherEntity)).size();

        // The count includes every class_1559 in range except Hivemothers, not only her own spawn,
        // and a brood adds up to 3, so 4 nearby mites can become 7.
        if (nearby >= MAX_BROOD) {
            broodTimer = 60; // wait 3s before next check
            return;
        }

        broodTimer = BROOD_COOLDOWN;
        if (this.method_37908() instanceof class_3218 server) {
            int birth = 2 + this.field_5974.method_43048(2); // 2–3 new Endermites
            for (int i = 0; i < birth; i++) {
                // A null result skips that mite, but it still uses up one of the loop's
                // iterations.
                class_1559 mite = class_1299.field_6128.method_5883(server);
                if (mite != null) {
                    // Each mite lands within 1 block of her in x and z, half a block up, with a
                    // random yaw, and gets her target before it is added to the level.
                    mite.method_5808(
                            this.method_23317() + (this.field_5974.method_43058() * 2.0 - 1.0),
                            this.method_23318() + 0.5,
                            this.method_23321() + (this.field_5974.method_43058() * 2.0 - 1.0),
                            this.field_5974.method_43057() * 360.0F, 0.0F);
                    mite.method_5980(target);
                    server.method_8649(mite);
                }
            }
            server.method_8396(null, this.method_24515(), class_3417.field_14786,
                    class_3419.field_15251, 1.4F, 0.6F);
            server.method_14199(ModParticles.VOID_SPARKS,
                    this.method_23317(), this.method_23318() + 0.4, this.method_23321(),
                    30, 0.6, 0.3, 0.6, 0.05);
        }
    }

    @Override
    public int method_5945() {
        return 1;
    }

    @Override
    protected class_3414 method_5994() { return ModSounds.HIVEMOTHER_CHITTER; }

    @Override
    protected class_3414 method_6011(class_1282 source) { return class_3417.field_14593; }

    @Override
    protected class_3414 method_6002() { return class_3417.field_14673; }
}
