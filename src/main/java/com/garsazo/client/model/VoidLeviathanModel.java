/*
 * Builds and animates a long serpent-like boss model. createBodyLayer declares a named part tree
 * on a 128×128 texture, and the constructor fetches those parts by name from the baked root.
 * method_2819 then rewrites their angles and offsets every frame from age, look direction and
 * isEnraged(). Enraged, the jaw rests at 0.50 with a 0.20 swing at rate 0.30; calm, it rests at
 * 0.12 with 0.05 at 0.10. The body's base offset of 10 repeats its layer pivot, so the two must
 * change together.
 */
package com.garsazo.client.model;

import com.garsazo.entity.VoidLeviathanBossEntity;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Elongated serpentine void fish with horns, a snapping jaw, side fins and a
 * segmented whipping tail.
 */
public final class VoidLeviathanModel extends class_5597<VoidLeviathanBossEntity> {
    private final class_630 root;
    private final class_630 body;
    private final class_630 head;
    private final class_630 jaw;
    private final class_630 finLeft;
    private final class_630 finRight;
    private final class_630 tail1;
    private final class_630 tail2;
    private final class_630 tailFin;

    /**
     * Names must match those given in createBodyLayer. jaw is fetched from head because it was
     * declared as head's child; the horns are not fetched and simply follow head.
     */
    public VoidLeviathanModel(class_630 root) {
        this.root = root;
        this.body = root.method_32086("body");
        this.head = root.method_32086("head");
        this.jaw = head.method_32086("jaw");
        this.finLeft = root.method_32086("fin_left");
        this.finRight = root.method_32086("fin_right");
        this.tail1 = root.method_32086("tail_1");
        this.tail2 = root.method_32086("tail_2");
        this.tailFin = root.method_32086("tail_fin");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // With the body pivot at z -4, the 36-long torso spans z -22 to 14, so head's pivot at z
        // -22 sits on the torso's front face.
        root.method_32117("body", class_5606.method_32108()
                // torso
                .method_32101(0, 0).method_32097(-8.0F, -6.0F, -18.0F, 16.0F, 12.0F, 36.0F)
                // dorsal spines
                .method_32101(0, 74).method_32097(-1.0F, -9.0F, -14.0F, 2.0F, 3.0F, 2.0F)
                .method_32101(0, 74).method_32097(-1.0F, -9.5F, -6.0F, 2.0F, 4.0F, 2.0F)
                .method_32101(0, 74).method_32097(-1.0F, -9.0F, 2.0F, 2.0F, 3.0F, 2.0F)
                .method_32101(0, 74).method_32097(-1.0F, -8.5F, 10.0F, 2.0F, 3.0F, 2.0F),
                class_5603.method_32090(0.0F, 10.0F, -4.0F));

        class_5610 head = root.method_32117("head", class_5606.method_32108()
                .method_32101(0, 52).method_32097(-6.0F, -4.0F, -10.0F, 12.0F, 8.0F, 10.0F),
                class_5603.method_32090(0.0F, 10.0F, -22.0F));
        head.method_32117("horn_left", class_5606.method_32108()
                .method_32101(0, 74).method_32097(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 8.0F),
                class_5603.method_32091(4.0F, -3.5F, -6.0F, 0.5F, -0.2F, 0.0F));
        head.method_32117("horn_right", class_5606.method_32108()
                .method_32101(0, 74).method_32096().method_32097(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 8.0F),
                class_5603.method_32091(-4.0F, -3.5F, -6.0F, 0.5F, 0.2F, 0.0F));
        // Pivot y 4 is the bottom face of the head cube (y -4 to 4), so the jaw hinges along the
        // head's underside.
        head.method_32117("jaw", class_5606.method_32108()
                .method_32101(0, 52).method_32097(-5.0F, 0.0F, -9.0F, 10.0F, 3.0F, 9.0F),
                class_5603.method_32090(0.0F, 4.0F, -1.0F));

        // side fins
        root.method_32117("fin_left", class_5606.method_32108()
                .method_32101(0, 74).method_32097(0.0F, 0.0F, -7.0F, 24.0F, 1.0F, 14.0F),
                class_5603.method_32090(8.0F, 9.0F, -6.0F));
        // Both fin pivots sit at x ±8, on the torso's side faces. The right cube runs from -24 to
        // 0, so it extends outward, opposite to the left one.
        root.method_32117("fin_right", class_5606.method_32108()
                .method_32101(0, 74).method_32096().method_32097(-24.0F, 0.0F, -7.0F, 24.0F, 1.0F, 14.0F),
                class_5603.method_32090(-8.0F, 9.0F, -6.0F));

        // long whipping tail
        root.method_32117("tail_1", class_5606.method_32108()
                .method_32101(48, 52).method_32097(-5.0F, -4.0F, 0.0F, 10.0F, 8.0F, 20.0F),
                class_5603.method_32090(0.0F, 10.0F, 32.0F));
        // tail_2's pivot z 52 is tail_1's pivot 32 plus its 20-long cube. All tail parts are
        // siblings under root, so none inherits another's rotation.
        root.method_32117("tail_2", class_5606.method_32108()
                .method_32101(80, 74).method_32097(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 12.0F),
                class_5603.method_32090(0.0F, 10.0F, 52.0F));
        root.method_32117("tail_fin", class_5606.method_32108()
                .method_32101(0, 74).method_32097(-12.0F, 0.0F, -7.0F, 24.0F, 1.0F, 14.0F),
                class_5603.method_32090(0.0F, 10.0F, 66.0F));

        return class_5607.method_32110(mesh, 128, 128);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2819(VoidLeviathanBossEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // π/180 converts degrees to radians, and the 0.5 halves the turn: a 40° look yaw turns the
        // head 20°.
        head.field_3675 = netHeadYaw * 0.017453292F * 0.5F;
        head.field_3654 = headPitch * 0.017453292F * 0.5F;

        // Jaw gapes wider and faster when enraged.
        // Set every frame, so the jaw never keeps a pose from the previous state.
        jaw.field_3654 = entity.isEnraged() ? 0.50F + class_3532.method_15374(ageInTicks * 0.30F) * 0.20F
                : 0.12F + class_3532.method_15374(ageInTicks * 0.10F) * 0.05F;

        // Body bobs up and down.
        body.field_3656 = 10.0F + class_3532.method_15374(ageInTicks * 0.08F) * 0.6F;

        // Fins beat; faster and wider when enraged.
        float fury = entity.isEnraged() ? 1.6F : 1.0F;
        // fury scales both rate and size: when enraged, the beat runs at 0.256 rather than 0.16
        // per tick and swings by 0.448 rather than 0.28.
        float finBeat = class_3532.method_15374(ageInTicks * 0.16F * fury) * 0.28F * fury;
        // Opposite signs on the fins, around a ±0.12 rest tilt, make them flap as a mirrored pair
        // instead of rolling together.
        finLeft.field_3674 = -0.12F - finBeat;
        finRight.field_3674 = 0.12F + finBeat;

        // Long whipping tail: successive segments lag behind.
        float tailPhase = ageInTicks * 0.13F * fury;
        // Phase lags of 1.0 and 1.6 with amplitudes rising 0.22, 0.30, 0.35 toward the tip make
        // the wave travel backward along the tail. tailFin uses field_3674 rather than field_3675.
        tail1.field_3675 = class_3532.method_15362(tailPhase) * 0.22F;
        tail2.field_3675 = class_3532.method_15362(tailPhase - 1.0F) * 0.30F;
        tailFin.field_3674 = class_3532.method_15362(tailPhase - 1.6F) * 0.35F;
    }
}
