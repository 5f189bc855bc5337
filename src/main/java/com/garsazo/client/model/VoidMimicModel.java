/*
 * Builds and animates a chest-shaped mimic whose visible parts all hang under an empty "mimic"
 * group pivoted at y 16 on a 64×64 texture. The constructor fetches the animated children from
 * that group, and method_2819 poses the lid, tongue, legs and group each frame. When field_3447 is
 * above zero, it drives the lid snap and a hop. Otherwise an idle peek and breathing bob run. Both
 * branches rewrite the group's field_3656 around the same 16 pivot.
 */
package com.garsazo.client.model;

import com.garsazo.client.anim.EVAnim;
import com.garsazo.entity.VoidMimicEntity;

import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * A chest-like void mimic: a box base with a hinged lid, a tongue, four stubby
 * legs and two eyes.
 */
public final class VoidMimicModel extends class_5597<VoidMimicEntity> {
    private final class_630 root;
    private final class_630 mimic;
    private final class_630 lid;
    private final class_630 tongue;
    private final class_630 legFL;
    private final class_630 legFR;
    private final class_630 legBL;
    private final class_630 legBR;
    private final class_630 eyeL;
    private final class_630 eyeR;

    public VoidMimicModel(class_630 root) {
        this.root = root;
        this.mimic = root.method_32086("mimic");
        this.lid = mimic.method_32086("lid");
        this.tongue = mimic.method_32086("tongue");
        this.legFL = mimic.method_32086("leg_front_left");
        this.legFR = mimic.method_32086("leg_front_right");
        this.legBL = mimic.method_32086("leg_back_left");
        this.legBR = mimic.method_32086("leg_back_right");
        this.eyeL = mimic.method_32086("eye_left");
        this.eyeR = mimic.method_32086("eye_right");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // The group has no cube of its own, so moving or turning it carries base, lid, tongue,
        // legs and eyes together.
        class_5610 mimic = root.method_32117("mimic", class_5606.method_32108(), class_5603.method_32090(0.0F, 16.0F, 0.0F));
        mimic.method_32117("base", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-7.0F, 0.0F, -7.0F, 14.0F, 8.0F, 14.0F),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The base spans z -7 to 7, and the lid cube runs z 0 to 14 from a pivot at -7. The lid
        // therefore covers the base exactly and hinges on the edge away from the front legs at z
        // 4.5.
        mimic.method_32117("lid", class_5606.method_32108()
                .method_32101(0, 26).method_32097(-7.0F, -4.0F, 0.0F, 14.0F, 4.0F, 14.0F),
                class_5603.method_32090(0.0F, 0.0F, -7.0F));
        mimic.method_32117("tongue", class_5606.method_32108()
                .method_32101(0, 48).method_32097(-3.0F, -0.5F, -4.0F, 6.0F, 1.0F, 6.0F),
                class_5603.method_32090(0.0F, -1.0F, 1.0F));
        mimic.method_32117("leg_front_left", class_5606.method_32108()
                .method_32101(28, 48).method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F),
                class_5603.method_32090(4.5F, 6.0F, 4.5F));
        mimic.method_32117("leg_front_right", class_5606.method_32108()
                .method_32096().method_32101(28, 48).method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F),
                class_5603.method_32090(-4.5F, 6.0F, 4.5F));
        mimic.method_32117("leg_back_left", class_5606.method_32108()
                .method_32101(28, 48).method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F),
                class_5603.method_32090(4.5F, 6.0F, -4.5F));
        mimic.method_32117("leg_back_right", class_5606.method_32108()
                .method_32096().method_32101(28, 48).method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F),
                class_5603.method_32090(-4.5F, 6.0F, -4.5F));
        mimic.method_32117("eye_left", class_5606.method_32108()
                .method_32101(44, 48).method_32097(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F),
                class_5603.method_32090(2.5F, -3.0F, -3.5F));
        mimic.method_32117("eye_right", class_5606.method_32108()
                .method_32101(44, 48).method_32097(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F),
                class_5603.method_32090(-2.5F, -3.0F, -3.5F));

        return class_5607.method_32110(mesh, 64, 64);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2819(VoidMimicEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Idle peek: the lid periodically cracks open a little.
        float peek = EVAnim.key(ageInTicks, 200F, 0F, 0F, 0F, 1F, 0.45F, 0F) * 0.26F;
        float open;
        if (field_3447 > 0F) {
            // Snap the lid wide early in the attack, then pull it shut.
            open = -EVAnim.attackArc(field_3447, 0.03F, 1.05F, -0.10F);
            // min caps the scaled progress at 1, so the half sine-wave ends by progress 1/1.4 ≈
            // 0.71. It peaks near 0.36, where field_3656 reaches 16 − 1.1 = 14.9, and stays near
            // zero for the rest of the attack.
            float snap = (float) Math.sin(Math.min(field_3447 * 1.4F, 1F) * Math.PI);
            // The body gives a single low hop on impact.
            mimic.field_3656 = 16F - snap * 1.1F;
        } else {
            // Lid stays nearly shut with a gentle breathing bob.
            open = -peek - 0.02F;
            float breath = EVAnim.pulse(ageInTicks, 0.09F, 0F) * 0.1F;
            mimic.field_3656 = 16F + breath;
        }
        // Open poses are negative angles. In the mouth factor, open = -0.25 gives -open × 2 = 0.5,
        // and the idle rest of -0.02 gives only 0.04.
        lid.field_3654 = open;
        // Tongue wags only while the lid is open.
        float mouth = EVAnim.clamp(-open * 2F, 0F, 1F);
        // Multiplying by mouth fades both tongue angles as the lid closes. The differing rates and
        // the 1.3 offset keep the two axes out of step.
        tongue.field_3654 = EVAnim.pulse(ageInTicks, 0.35F, 0F) * 0.30F * mouth;
        tongue.field_3674 = EVAnim.pulse(ageInTicks, 0.22F, 1.3F) * 0.18F * mouth;

        // Gentle stumpy locomotion.
        float swing = EVAnim.swing(limbSwing, 1.05F, limbSwingAmount);
        // Diagonal legs share a sign, front-left with back-right and front-right with back-left,
        // so opposite corners step together in a trot.
        legFL.field_3654 = swing * 1.25F;
        legBR.field_3654 = swing * 1.25F;
        legFR.field_3654 = -swing * 1.25F;
        legBL.field_3654 = -swing * 1.25F;
        // The extra limbSwingAmount factor makes the side roll zero whenever limbSwingAmount is
        // zero.
        mimic.field_3674 = swing * 0.07F * limbSwingAmount;
        // The full look yaw, not half, turns the whole group, because the eyes sit on the body
        // with no separate head.
        mimic.field_3675 = netHeadYaw * 0.017453292F;
    }
}
