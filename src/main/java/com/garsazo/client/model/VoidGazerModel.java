/*
 * Builds and animates a five-part floating model. createBodyLayer registers a 12-unit "carapace"
 * cube and four thin strands directly under the root on a 64×64 texture. The constructor fetches
 * those parts back by the same string names, so a renamed part has to change in both places.
 * method_2819 runs every frame: it lifts all five parts by one shared sine bob, sways each strand
 * on its own sine wave, and turns the carapace toward netHeadYaw and headPitch.
 */
package com.garsazo.client.model;

import com.garsazo.entity.VoidGazerEntity;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/** Floating carapace with four swaying tendrils. */
public final class VoidGazerModel extends class_5597<VoidGazerEntity> {

    /**
     * Kept only so method_32008 can hand it back.
     */
    private final class_630 root;
    private final class_630 carapace;
    private final class_630 tendril;

    private final class_630 tendrilLeft;
    private final class_630 tendrilRight;
    private final class_630 tendrilBack;

    public VoidGazerModel(class_630 root) {
        this.root = root;
        this.carapace = root.method_32086("carapace");
        this.tendril = root.method_32086("tendril");

        this.tendrilLeft = root.method_32086("tendril_left");
        this.tendrilRight = root.method_32086("tendril_right");
        this.tendrilBack = root.method_32086("tendril_back");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // The cube is centred on its pivot at y 16, so it spans y 10 to 22 before any bob is
        // added.
        root.method_32117(
                "carapace",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-6.0F, -6.0F, -6.0F, 12.0F, 12.0F, 12.0F),
                class_5603.method_32090(0.0F, 16.0F, 0.0F)
        );

        // All four strands read the same texture strip at (0,24) and differ only in length (7, 5,
        // 5 and 6) and pivot. Every strand pivots at y 28, the base that method_2819 adds the bob
        // to.
        root.method_32117(
                "tendril",
                class_5606.method_32108()
                        .method_32101(0, 24)
                        .method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F),
                class_5603.method_32090(0.0F, 28.0F, 0.0F)
        );

        root.method_32117(
                "tendril_left",
                class_5606.method_32108()
                        .method_32101(0, 24)
                        .method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F),
                class_5603.method_32090(4.0F, 28.0F, 0.0F)
        );

        // This is the only strand that calls method_32096 before its cube. It sits at x -4,
        // opposite tendril_left at x +4.
        root.method_32117(
                "tendril_right",
                class_5606.method_32108()
                        .method_32101(0, 24)
                        .method_32096()
                        .method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F),
                class_5603.method_32090(-4.0F, 28.0F, 0.0F)
        );

        root.method_32117(
                "tendril_back",
                class_5606.method_32108()
                        .method_32101(0, 24)
                        .method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F),
                class_5603.method_32090(0.0F, 28.0F, 4.0F)
        );

        // The 64×64 size must cover every UV offset used above.
        return class_5607.method_32110(mesh, 64, 64);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2819(VoidGazerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Gentle bobbing and tendril sway.
        float bob = class_3532.method_15374(ageInTicks * 0.09F) * 0.6F;
        // The bases 16 and 28 repeat the pivot heights from createBodyLayer, so changing one
        // without the other moves a part. The bob is the sine times 0.6, so it stays within ±0.6.
        // Its period is 2π/0.09, about 70 ticks.
        this.carapace.field_3656 = 16.0F + bob;
        this.tendril.field_3656 = 28.0F + bob;

        this.tendrilLeft.field_3656 = 28.0F + bob;
        this.tendrilRight.field_3656 = 28.0F + bob;
        this.tendrilBack.field_3656 = 28.0F + bob;

        // Each strand uses its own frequency (0.10 to 0.13) and phase offset (0, 1.1, 2.2, 3.3),
        // which keeps them out of step. The left and right strands write field_3674 around
        // opposite bases: left moves between 0.15-0.22 = -0.07 and 0.37, and right moves between
        // -0.37 and 0.07.
        this.tendril.field_3654 = class_3532.method_15374(ageInTicks * 0.11F) * 0.25F;
        this.tendrilLeft.field_3674 = 0.15F + class_3532.method_15374((ageInTicks * 0.13F) - 1.1F) * 0.22F;
        this.tendrilRight.field_3674 = -0.15F - class_3532.method_15374((ageInTicks * 0.12F) - 2.2F) * 0.22F;
        this.tendrilBack.field_3654 = class_3532.method_15374((ageInTicks * 0.10F) - 3.3F) * 0.24F;

        // Both head angles are scaled by π/180, and the pitch is then halved. A headPitch of 30
        // gives 30 × 0.01745 × 0.5 ≈ 0.26.
        this.carapace.field_3675 = netHeadYaw * ((float) Math.PI / 180F);
        this.carapace.field_3654 = headPitch * ((float) Math.PI / 180F) * 0.5F;
    }
}
