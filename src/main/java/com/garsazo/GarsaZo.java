/*
 * Serves as the mod's common entrypoint: onInitialize loads the config, then calls each registry's
 * init in a set sequence, and id builds identifiers in the garsazo namespace for those registries
 * to use. The order matters where a later step uses an earlier one; for example, entity attributes
 * and spawn placements are registered only once the entity types exist.
 */
package com.garsazo;

import com.garsazo.config.EVConfig;
import com.garsazo.event.EVWiring;
import com.garsazo.registry.DragonCombatEvents;
import com.garsazo.registry.LootEvents;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModCreativeTabs;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModEnchantments;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModFeatures;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModPotions;
import com.garsazo.registry.ModSounds;
import com.garsazo.registry.ModStructures;

import java.util.logging.Logger;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

/**
 * Common entrypoint. Loads the config and runs the registry "init" calls
 * in a fixed order.
 */
public final class GarsaZo implements ModInitializer {
    public static final String MODID = "garsazo";
    public static final Logger LOGGER = Logger.getLogger("GarsaZo");

    /**
     * Builds an identifier in the MODID namespace, so id("echo_node") names garsazo:echo_node.
     */
    public static class_2960 id(String path) {
        return new class_2960(MODID, path);
    }

    @Override
    public void onInitialize() {
        // Config first.
        EVConfig.load();

        ModSounds.init();
        ModEffects.init();
        ModPotions.init();

        // Entity types are registered before their attributes and spawn placements, which are
        // attached to those types.
        ModEntities.init();
        ModEntities.registerEntityAttributes();
        ModEntities.registerSpawnPlacements();
        DragonCombatEvents.init();

        ModBlocks.init();
        ModItems.init();
        // Brews are set up apart from ModPotions.init and only after ModItems.init, so every item
        // they name is already registered.
        ModPotions.initBrews();
        ModParticles.init();

        // World generation: features, then structures.
        ModFeatures.init();
        ModStructures.init();

        ModEnchantments.init();
        ModCreativeTabs.init();
        LootEvents.init();
        EVWiring.init();

        LOGGER.info("[Endless Void] Fabric port FULL — bestiary, biomes, gear, rituals and the finale are live.");
    }
}
