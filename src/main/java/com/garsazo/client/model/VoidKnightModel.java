/*
 * Builds and poses a jointed humanoid carrying a sword and a shield. In createBodyLayer, "knight"
 * at y 12 holds both legs and "upper". "upper" holds the torso, the head with its crest, both arms
 * and the cape. The right arm holds the sword, and the left arm holds the shield. The constructor
 * walks the same hierarchy by name, so renaming or moving a part means changing both places, and
 * rotating a parent also carries its children. method_2819 combines EVAnim helpers with limb
 * swing, age, head angles and field_3447 to set rotations. The torso, crest and shield get no
 * motion of their own.
 */
package com.garsazo.client.model;

import com.garsazo.client.anim.EVAnim;
import com.garsazo.entity.VoidKnightEntity;

import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/** Void knight with sword, shield and cape; attack poses follow the shared {@code field_3447} swing clock. */
public final class VoidKnightModel extends class_5597<VoidKnightEntity> {

    private final class_630 root;
    private final class_630 knight;
    private final class_630 upper;
    private final class_630 head;
    private final class_630 legR;
    private final class_630 legL;
    private final class_630 armR;
    private final class_630 armL;
    private final class_630 sword;
    private final class_630 cape;

    public VoidKnightModel(class_630 root) {
        this.root = root;
        this.knight = root.method_32086("knight");
        this.upper = knight.method_32086("upper");
        this.head = upper.method_32086("head");
        this.legR = knight.method_32086("leg_right");
        this.legL = knight.method_32086("leg_left");
        this.armR = upper.method_32086("arm_right");
        this.armL = upper.method_32086("arm_left");
        this.sword = armR.method_32086("sword");
        this.cape = upper.method_32086("cape");
    }

    public static class_5607 createBodyLayer() {
        /*
         * Texture atlas map (64×64):
         * Torso at (36,0) and cape at (20,38).
         * Helmet and crest stay on a clean top row (y=0), arms and legs fan out side-by-side,
         * and the sword rides in the lower half so it never intersects the helmet rows.
         */
        class_5609 mesh = new class_5609();

        net.minecraft.class_5610 root = mesh.method_32111();
        // "knight" has no cube of its own; it is only a pivot. The legs hang 12 units down from
        // it.
        net.minecraft.class_5610 knight = root.method_32117("knight", class_5606.method_32108(), class_5603.method_32090(0.0F, 12.0F, 0.0F));

        knight.method_32117(
                "leg_right",
                class_5606.method_32108()
                        .method_32101(0, 18)
                        .method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F),
                class_5603.method_32090(2.0F, 0.0F, 0.0F)
        );
        // method_32096 appears only on the left leg and the left arm. Their right-side
        // counterparts mirror them in position (x -2 vs +2, arms -5 vs +5) but not in this call.
        knight.method_32117(
                "leg_left",
                class_5606.method_32108()
                        .method_32096()
                        .method_32101(14, 18)
                        .method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F),
                class_5603.method_32090(-2.0F, 0.0F, 0.0F)
        );

        // "upper" is an empty pivot at the knight's origin. Tilting it leans everything above the
        // hips while the legs stay put.
        net.minecraft.class_5610 upper = knight.method_32117("upper", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        upper.method_32117(
                "torso",
                class_5606.method_32108()
                        .method_32101(36, 0)
                        .method_32097(-4.0F, -12.0F, -2.5F, 8.0F, 12.0F, 5.0F),
                class_5603.method_32090(0.0F, 0.0F, 0.0F)
        );

        // The torso spans y -12 to 0, so the head pivot at -12 sits on top of it. The crest pivot
        // at -8 sits on top of the 8-unit head.
        net.minecraft.class_5610 head = upper.method_32117(
                "head",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-3.0F, -8.0F, -3.0F, 6.0F, 8.0F, 6.0F),
                class_5603.method_32090(0.0F, -12.0F, 0.0F)
        );
        head.method_32117(
                "crest",
                class_5606.method_32108()
                        .method_32101(26, 0)
                        .method_32097(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F),
                class_5603.method_32090(0.0F, -8.0F, 0.0F)
        );

        // The arm pivots 2 units below the top of the torso, and its cube reaches y 10. The sword
        // pivot at y 8 therefore lies inside the arm.
        net.minecraft.class_5610 armR = upper.method_32117(
                "arm_right",
                class_5606.method_32108()
                        .method_32101(28, 18)
                        .method_32097(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F),
                class_5603.method_32090(-5.0F, -10.0F, 0.0F)
        );

        /* Blade and crossguard UVs sit below the head rows. */
        armR.method_32117(
                "sword",
                class_5606.method_32108()
                        .method_32101(40, 40)
                        .method_32097(-0.5F, 0.0F, -0.5F, 1.0F, 14.0F, 1.0F)
                        .method_32101(46, 40)
                        .method_32097(-2.5F, 0.0F, -1.0F, 5.0F, 1.0F, 2.0F),
                class_5603.method_32090(-0.5F, 8.0F, 0.0F)
        );

        net.minecraft.class_5610 armL = upper.method_32117(
                "arm_left",
                class_5606.method_32108()
                        .method_32096()
                        .method_32101(44, 18)
                        .method_32097(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F),
                class_5603.method_32090(5.0F, -10.0F, 0.0F)
        );
        // The shield is a 1-thick plate at x 1 to 2, 9 tall and 8 deep. It hangs 4 units below the
        // left arm pivot.
        armL.method_32117(
                "shield",
                class_5606.method_32108()
                        .method_32101(0, 36)
                        .method_32097(1.0F, -3.0F, -4.0F, 1.0F, 9.0F, 8.0F),
                class_5603.method_32090(0.0F, 4.0F, 0.0F)
        );

        // The torso spans z -2.5 to 2.5, so a pivot at z 2.5 hangs the cape from the torso's back
        // face, just below its top.
        upper.method_32117(
                "cape",
                class_5606.method_32108()
                        .method_32101(20, 38)
                        .method_32097(-4.0F, 0.0F, 0.0F, 8.0F, 16.0F, 1.0F),
                class_5603.method_32090(0.0F, -11.0F, 2.5F)
        );

        return class_5607.method_32110(mesh, 64, 64);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2819(VoidKnightEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Both legs take the same stomp value with opposite signs, scaled by 1.15.
        float stomp = EVAnim.swing(limbSwing, 0.55F, limbSwingAmount);
        this.legR.field_3654 = stomp * 1.15F;
        this.legL.field_3654 = -stomp * 1.15F;

        // The lean starts at 0.04 and adds 0.05 per unit of limbSwingAmount. On top of that come a
        // small breathing pulse and an attackArc term driven by field_3447.
        this.upper.field_3654 = 0.04F + limbSwingAmount * 0.05F + EVAnim.pulse(ageInTicks, 0.07F, 0.0F) * 0.012F
                + EVAnim.attackArc(this.field_3447, 0.0F, -0.16F, 0.26F);

        this.head.field_3675 = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_3654 = headPitch * ((float) Math.PI / 180F) * 0.6F;

        this.armL.field_3654 = -0.28F + EVAnim.pulse(ageInTicks, 0.06F, 1.1F) * 0.05F;
        this.armL.field_3674 = 0.08F;

        // The walking sway only applies while field_3447 ≤ 0. Once field_3447 is positive,
        // attackArc alone drives the right arm.
        float walkSway = this.field_3447 <= 0.0F ? stomp * 0.10F : 0.0F;
        this.armR.field_3654 = EVAnim.attackArc(this.field_3447, 0.14F, -2.85F, 0.95F) + walkSway;
        this.armR.field_3674 = -0.10F;

        // The sword and cape add half of their attackArc result, which keeps them lagging behind
        // the arm.
        this.sword.field_3654 = EVAnim.pulse(ageInTicks, 0.12F, 0.5F) * 0.05F
                + EVAnim.attackArc(this.field_3447, 0.0F, 0.30F, -0.35F) * 0.5F;

        // Clamping limbSwingAmount to 0..1 caps the walk flare at 0.45. For example, an amount of
        // 0.5 gives 0.10 + 0.225 = 0.325 before the pulse and attack terms.
        this.cape.field_3654 = 0.10F + EVAnim.clamp(limbSwingAmount, 0.0F, 1.0F) * 0.45F
                + EVAnim.pulse(ageInTicks, 0.13F, 0.7F) * 0.05F
                + EVAnim.attackArc(this.field_3447, 0.0F, -0.45F, 0.35F) * 0.5F;
    }
}
