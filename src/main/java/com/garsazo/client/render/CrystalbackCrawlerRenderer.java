/*
 * Renders the Crystalback Crawler as a vanilla biped model squashed in height, with one crawler
 * texture and a glowing eyes overlay.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.CrystalbackCrawlerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/** The Crystalback Crawler renderer: vanilla biped armature + the crawler texture + eyes glow. */
public final class CrystalbackCrawlerRenderer extends class_909<CrystalbackCrawlerEntity, class_572<CrystalbackCrawlerEntity>> {

    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/crystalback_crawler.png");
    private static final class_2960 EYES = GarsaZo.id("textures/entity/crystalback_crawler_eyes.png");

    @SuppressWarnings("unchecked")
    public CrystalbackCrawlerRenderer(class_5617.class_5618 context) {
        // After the 0.6 shadow radius, x and z scale by 1.15 but y only by 0.9, so a biped of
        // normal size comes out 15% wider and deeper yet 10% shorter, a low, broad body.
        super(context, new class_572<>(context.method_32167(class_5602.field_27638)),
                0.6F, 1.15F, 0.9F, 1.15F);
        this.method_4046(new EVEyesLayer<>(this, EYES));
    }

    @Override
    public class_2960 method_3931(CrystalbackCrawlerEntity entity) {
        return TEXTURE;
    }
}
