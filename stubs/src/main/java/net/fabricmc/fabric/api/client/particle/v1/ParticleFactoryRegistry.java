// Stand-in for Fabric API's ParticleFactoryRegistry: the particle factory of each particle type, each
// made with the sprites of its type.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.Sprite;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    private ParticleFactoryRegistry() {}

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    /** Makes the type's factory with the type's sprites (one sprite, named by the type's id). */
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        Sprite sprite = new Sprite(class_7923.field_41180.method_10221(type));
        class_4002 sprites = new class_4002() {
            @Override public Sprite getSprite(int age, int maxAge) { return sprite; }
            @Override public Sprite getSprite(class_5819 random) { return sprite; }
        };
        factories.put(type, constructor.create(sprites));
    }

    /** The particle the effect's factory makes, or null when its type has no factory. */
    @SuppressWarnings("unchecked")
    public class_703 createParticle(class_2394 effect, class_638 world, double x, double y, double z,
            double velocityX, double velocityY, double velocityZ) {
        class_707<class_2394> factory = (class_707<class_2394>) factories.get(effect.method_10295());
        return factory == null ? null : factory.method_3090(effect, world, x, y, z, velocityX, velocityY, velocityZ);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 provider);
    }
}
