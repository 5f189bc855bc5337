/*
 * Creates two world-generation feature instances, both built with SpireConfiguration.CODEC, and
 * registers them through EVReg.feature under short names when the class loads; the empty init()
 * only serves to load the class.
 */
package com.garsazo.registry;

import com.garsazo.worldgen.DragonFossilFeature;
import com.garsazo.worldgen.EndlessSpireFeature;
import com.garsazo.worldgen.SpireConfiguration;

public final class ModFeatures {

    private ModFeatures() {}

    public static final EndlessSpireFeature ENDLESS_SPIRE = EVReg.feature("endless_spire",
            new EndlessSpireFeature(SpireConfiguration.CODEC));

    public static final DragonFossilFeature DRAGON_FOSSIL = EVReg.feature("dragon_fossil",
            new DragonFossilFeature(SpireConfiguration.CODEC));

    public static void init() {}
}
