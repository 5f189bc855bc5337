// Stand-in for Minecraft's ServerWorld: a world run by the server, with its saved states,
// structure starts and random block ticks; spawning fires Fabric's ENTITY_LOAD.
package net.minecraft;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    /** How many random block ticks a 16x16x16 section gets per game tick, as in the game's default rule. */
    public static final int RANDOM_TICK_SPEED = 3;

    private final class_26 persistentStates;
    private final StructureAccessor structures = new StructureAccessor();
    private final ChunkGenerator chunkGenerator = new ChunkGenerator(this);
    private final EntityTrackers trackers = new EntityTrackers();

    public class_3218(MinecraftServer server, class_5321<class_1937> key, Map<String, class_2487> disk) {
        super(server, key, false);
        this.persistentStates = new class_26(disk);
        method_30349().put(class_7924.field_41246, server.getStructureRegistry());
    }

    @Override public class_3218 toServerWorld() { return this; }

    public class_26 method_17983() { return persistentStates; }

    public StructureAccessor method_27056() { return structures; }

    public ChunkGenerator getChunkGenerator() { return chunkGenerator; }

    @Override public java.util.List<class_3222> method_18456() { return playersOf(class_3222.class); }

    public Iterable<class_1297> method_27909() { return new ArrayList<>(entities); }

    public class_1297 method_14190(UUID id) {
        for (class_1297 e : entities) if (e.method_5667().equals(id)) return e;
        return null;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        shownParticles.add(particle);
        shownParticleSpots.add(new class_243(x, y, z));
        return count;
    }

    /** The nearest start of a structure in the tag, within radius chunks; null when none. */
    public class_2338 method_8487(class_6862<class_3195> tag, class_2338 pos, int radius, boolean skipReferenced) {
        class_2378<class_3195> registry = method_8503().getStructureRegistry();
        class_2338 best = null;
        double bestSq = (radius * 16.0) * (radius * 16.0);
        for (class_3449 start : structures.getStarts()) {
            class_2960 id = registry.method_10221(start.getStructure());
            if (id == null || !tag.contains(id)) continue;
            double d = start.getPos().method_10262(pos);
            if (d <= bestSq) {
                bestSq = d;
                best = start.getPos();
            }
        }
        return best;
    }

    /** The world tick, then the players' tracking of its entities. */
    @Override public void tick() {
        super.tick();
        trackers.update(this);
    }

    @Override protected void onEntityAdded(class_1297 entity) {
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
    }

    /** Random ticks: each random-ticking block gets RANDOM_TICK_SPEED chances in 4096 per tick. */
    @Override protected void tickBlocks() {
        for (Map.Entry<class_2338, class_2680> e : new ArrayList<>(blockEntries())) {
            class_2680 state = e.getValue();
            if (state.method_26204().getSettings().ticksRandomly() && field_9229.method_43048(4096) < RANDOM_TICK_SPEED) {
                state.method_26204().method_9514(state, this, e.getKey(), field_9229);
            }
        }
    }
}
