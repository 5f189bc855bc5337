// Stand-in for Minecraft's EntityRenderDispatcher: the renderer of each entity type, made from the
// registered renderer factories; renders an entity with its renderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class EntityRenderDispatcher {
    private static final class_4588 NOTHING = new class_4588() {};

    private final Map<class_1299<?>, class_897<?>> renderers = new LinkedHashMap<>();

    /** Makes a renderer for every entity type that has a registered renderer factory. */
    public void reload() {
        renderers.clear();
        class_5617.class_5618 context = new class_5617.class_5618();
        EntityRendererRegistry.getFactories().forEach((type, factory) -> renderers.put(type, factory.create(context)));
    }

    public Map<class_1299<?>, class_897<?>> getRenderers() { return renderers; }

    /** The renderer for the entity's type, made on first use; null when none is registered. */
    public class_897<?> getRenderer(class_1297 entity) {
        class_1299<?> type = entity.method_5864();
        class_897<?> renderer = renderers.get(type);
        if (renderer == null) {
            class_5617<?> factory = EntityRendererRegistry.getFactories().get(type);
            if (factory == null) return null;
            renderer = factory.create(new class_5617.class_5618());
            renderers.put(type, renderer);
        }
        return renderer;
    }

    /** Renders the entity with its renderer and hands back the render layers it was drawn through. */
    @SuppressWarnings("unchecked")
    public List<class_1921> render(class_1297 entity, float tickDelta) {
        List<class_1921> layers = new ArrayList<>();
        class_897<class_1297> renderer = (class_897<class_1297>) getRenderer(entity);
        if (renderer != null) {
            class_4597 vertexConsumers = layer -> {
                layers.add(layer);
                return NOTHING;
            };
            renderer.method_3936(entity, entity.method_36454(), tickDelta, new class_4587(), vertexConsumers, 0xF000F0);
        }
        return layers;
    }
}
