// Stand-in for Minecraft's EntityRendererFactory: makes an entity renderer from a context that
// builds the model parts of each model layer.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** Stand-in for EntityRendererFactory.Context. */
    final class class_5618 {
        /** The model part tree of the layer: the mod's registered definition, else the game's own. */
        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.getProvider(layer);
            class_5607 data = provider != null ? provider.createModelData() : EntityModels.getModels().get(layer);
            if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
            return data.createModel();
        }
    }
}
