/*
 * A breedable animal that is bred and lured with GLOOM_BERRY and hurts whatever hits it in melee.
 * Its goals run in priority order: swimming first, then fleeing when hurt, mating, following a
 * player who holds a berry, following its parents, and then wandering and looking around. Breeding
 * produces a new THORNBACK_GRAZER from the entity registry. On the server, each successful hit
 * from a living direct source costs that source 2 points of damage.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class ThornbackGrazerEntity extends class_1429 {
    public ThornbackGrazerEntity(class_1299<? extends ThornbackGrazerEntity> entityType, class_1937 level) {
        super(entityType, level);
        this.field_6194 = 2;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 24.0D)
            .method_26868(class_5134.field_23719, 0.22D)
            .method_26868(class_5134.field_23724, 4.0D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // Fleeing at speed 1.5 outranks mating and tempting, so a hurt grazer runs before it does
        // anything else.
        this.field_6201.method_6277(1, new class_1374(this, 1.5D));
        this.field_6201.method_6277(2, new class_1341(this, 1.0D));
        // The lure uses the same berry that method_6481 accepts, so the item that draws the animal
        // also breeds it; false means the player's sudden movement does not scare it off.
        this.field_6201.method_6277(3, new class_1391(this, 1.2D, class_1856.method_8091(ModItems.GLOOM_BERRY), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.1D));
        this.field_6201.method_6277(5, new class_1394(this, 0.9D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(7, new class_1376(this));
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(ModItems.GLOOM_BERRY);
    }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {
        // The other parent plays no part in this; the registry's create call can return null if
        // the entity cannot be made.
        return ModEntities.THORNBACK_GRAZER.method_5883(level);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean hurt = super.method_5643(source, amount);
        // Checks the direct source rather than the owner: a player's melee hit is reflected, but
        // an arrow is not living, so the archer takes nothing. The reflected damage comes from
        // this grazer as a mob attack.
        if (hurt && source.method_5526() instanceof class_1309 attacker && !this.method_37908().field_9236) {
            attacker.method_5643(this.method_48923().method_48818(this), 2.0F);
        }
        return hurt;
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14780;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14597;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14857;
    }
}
