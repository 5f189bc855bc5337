// Stand-in for Minecraft's ClientWorld: the world as the client sees it; it also holds the recipes it
// knows and its live particles, made by the registered particle factories and ticked by the client.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
    private final RecipeManager recipeManager = new RecipeManager();
    private final List<class_703> particles = new ArrayList<>();

    public class_638(class_5321<class_1937> key) { super(null, key, true); }

    public Iterable<class_1297> method_18112() { return entities; }

    public RecipeManager method_8433() { return recipeManager; }

    /** Shows the effect and, when a factory is registered for its type, adds the particle it makes. */
    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super.method_8406(effect, x, y, z, velocityX, velocityY, velocityZ);
        class_703 particle = ParticleFactoryRegistry.getInstance().createParticle(effect, this, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) particles.add(particle);
    }

    public List<class_703> getParticles() { return particles; }

    /** Ticks every live particle and drops the dead ones. */
    public void tickParticles() {
        for (class_703 p : new ArrayList<>(particles)) p.method_3070();
        particles.removeIf(p -> !p.isAlive());
    }
}
