// Stand-in for Minecraft's World: a dimension holding block states by position (air by default),
// entities, time, a random, biome ids, structure starts and the luminance of its blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.field_41223, new class_2960("overworld"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, new class_2960("the_end"));

    public final boolean field_9236;
    /**
     * Fixed seed 42, so runs repeat; Minecraft seeds the world random afresh.
     */
    public final class_5819 field_9229 = class_5819.create(42L);
    private final class_5321<class_1937> key;
    private final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, Integer> lights = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private final DynamicRegistryManager registryManager = new DynamicRegistryManager();
    private final Map<Long, class_2960> biomes = new HashMap<>();
    private class_2960 defaultBiome;
    private long time;
    /** Every sound played here, in order, so a test can hear them. */
    public final List<class_3414> playedSounds = new ArrayList<>();
    /** Every particle effect shown here, in order, so a test can see them. */
    public final List<class_2394> shownParticles = new ArrayList<>();
    /** Where each of those particle effects was shown. */
    public final List<class_243> shownParticleSpots = new ArrayList<>();

    protected class_1937(MinecraftServer server, class_5321<class_1937> key, boolean isClient) {
        this.server = server;
        this.key = key;
        this.field_9236 = isClient;
        this.defaultBiome = key.equals(field_25181) ? new class_2960("the_end") : new class_2960("plains");
    }

    public class_5321<class_1937> method_27983() { return key; }
    @Override public MinecraftServer method_8503() { return server; }
    @Override public boolean method_8608() { return field_9236; }
    @Override public class_5819 method_8409() { return field_9229; }
    public long method_8510() { return time; }
    public void setTime(long time) { this.time = time; }
    public DamageSources method_48963() { return damageSources; }
    @Override public DynamicRegistryManager method_30349() { return registryManager; }
    @Override public class_1266 method_8404(class_2338 pos) { return new class_1266(); }
    public boolean hasSkyLight() { return !key.equals(field_25181); }

    // --- blocks ---

    @Override public class_2680 method_8320(class_2338 pos) {
        class_2680 s = blocks.get(pos);
        return s == null ? class_2246.AIR.method_9564() : s;
    }

    /**
     * Flags are ignored and any y is stored: no neighbour updates run, while Minecraft refuses
     * positions outside the build limit.
     */
    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 p = pos.method_10062();
        class_2680 old = method_8320(p);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(p);
        else blocks.put(p, state);
        if (state.getLuminance() > 0) lights.put(p, state.getLuminance());
        else lights.remove(p);
        return true;
    }

    @Override public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        method_8652(pos, class_2246.AIR.method_9564(), 3);
        // Drops the block's item as one stack, not its loot table, and shows no break effect as
        // Minecraft does.
        if (drop && !field_9236 && !state.method_26204().getSettings().dropsNothing) {
            class_1792 item = state.method_26204().method_8389();
            if (item != null && item != class_1802.AIR) {
                method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(item)));
            }
        }
        return true;
    }

    @Override public int method_31607() { return key.equals(field_25181) ? 0 : -64; }

    public int getTopLimit() { return key.equals(field_25181) ? 256 : 320; }

    /** The y above the highest block in the column (the bottom when the column is empty). */
    @Override public int method_8624(class_2902.class_2903 type, int x, int z) {
        for (int y = getTopLimit() - 1; y >= method_31607(); y--) {
            class_2680 s = blocks.get(new class_2338(x, y, z));
            if (s != null && type.counts(s)) return y + 1;
        }
        return method_31607();
    }

    @Override public boolean method_8311(class_2338 pos) {
        return method_8624(class_2902.class_2903.field_13197, pos.method_10263(), pos.method_10260()) <= pos.method_10264();
    }

    /** Sky light where the sky is visible (not in the End), else the light of the nearest glowing blocks. */
    @Override public int method_22339(class_2338 pos) {
        // This light passes through blocks, falling by one per block of Manhattan distance;
        // Minecraft's is stopped by opaque blocks.
        int light = hasSkyLight() && method_8311(pos) ? 15 : 0;
        for (Map.Entry<class_2338, Integer> e : lights.entrySet()) {
            class_2338 p = e.getKey();
            int d = Math.abs(p.method_10263() - pos.method_10263()) + Math.abs(p.method_10264() - pos.method_10264())
                    + Math.abs(p.method_10260() - pos.method_10260());
            light = Math.max(light, e.getValue() - d);
        }
        return light;
    }

    // --- biomes ---

    @Override public class_6880<Biome> method_23753(class_2338 pos) {
        // One biome per chunk column at all heights; Minecraft keeps one per 4x4x4 cell.
        class_2960 id = biomes.getOrDefault(columnKey(pos), defaultBiome);
        return class_6880.of(new Biome(), class_5321.method_29179(Biome.REGISTRY, id));
    }

    /** Sets the biome of the chunk column holding pos. */
    public void setBiome(class_2338 pos, class_2960 id) { biomes.put(columnKey(pos), id); }

    public void setDefaultBiome(class_2960 id) { defaultBiome = id; }

    private static long columnKey(class_2338 pos) {
        return ((long) (pos.method_10263() >> 4) << 32) ^ ((pos.method_10260() >> 4) & 0xffffffffL);
    }

    // --- entities ---

    @Override public boolean method_8649(class_1297 entity) {
        if (entity.isRemoved()) return false;
        entity.setWorld(this);
        entities.add(entity);
        onEntityAdded(entity);
        return true;
    }

    protected void onEntityAdded(class_1297 entity) {}

    public List<class_1297> getEntities() { return entities; }

    /**
     * Spectators count here; Minecraft's getOtherEntities without a predicate skips them.
     */
    @Override public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8390(class_1297.class, box, e -> e != except);
    }

    @Override public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities) {
            if (!e.isRemoved() && type.isInstance(e) && e.method_5829().intersects(box) && predicate.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }

    @Override public List<? extends class_1657> method_18456() { return playersOf(class_1657.class); }

    protected <P extends class_1657> List<P> playersOf(Class<P> type) {
        List<P> out = new ArrayList<>();
        for (class_1297 e : entities) if (type.isInstance(e) && !e.isRemoved()) out.add(type.cast(e));
        return out;
    }

    @Override public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 best = null;
        double bestSq = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
        for (class_1657 p : method_18456()) {
            double d = p.method_5858(entity);
            if (d < bestSq && !p.method_7325()) {
                bestSq = d;
                best = p;
            }
        }
        return best;
    }

    public void method_8421(class_1297 entity, byte status) {}

    public java.util.Set<Map.Entry<class_2338, class_2680>> blockEntries() { return blocks.entrySet(); }

    /**
     * One world tick: time, block ticks, then every entity (a vehicle before its passengers) with
     * its block contacts, then removal of the discarded.
     */
    public void tick() {
        time++;
        tickBlocks();
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e.isRemoved() || e.method_5854() != null) continue;
            tickEntity(e);
            e.updatePassengers();
            for (class_1297 p : new ArrayList<>(e.method_5685())) if (!p.isRemoved()) tickEntity(p);
        }
        entities.removeIf(class_1297::isRemoved);
    }

    protected void tickBlocks() {}

    /** The entity's tick, then the block it stands on and the blocks its box touches. */
    private void tickEntity(class_1297 e) {
        e.method_5773();
        if (e.isRemoved() || field_9236) return;
        if (e.method_24828()) {
            class_2338 below = class_2338.method_49637(e.method_23317(), e.method_23318() - 0.2, e.method_23321());
            class_2680 s = method_8320(below);
            s.method_26204().method_9591(this, below, s, e);
        }
        class_238 box = e.method_5829();
        for (int x = (int) Math.floor(box.minX); x <= (int) Math.floor(box.maxX - 1.0E-7); x++)
            for (int y = (int) Math.floor(box.minY); y <= (int) Math.floor(box.maxY - 1.0E-7); y++)
                for (int z = (int) Math.floor(box.minZ); z <= (int) Math.floor(box.maxZ - 1.0E-7); z++) {
                    class_2338 p = new class_2338(x, y, z);
                    class_2680 s = blocks.get(p);
                    if (s != null) s.method_26204().method_9548(s, this, p, e);
                }
    }

    // --- sounds and particles ---

    @Override public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // This and the two methods below only append to playedSounds; position, volume, pitch and
        // the excluded player are ignored.
        playedSounds.add(sound);
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        playedSounds.add(sound);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    @Override public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        // Velocity is ignored and nothing reaches clients.
        shownParticles.add(particle);
        shownParticleSpots.add(new class_243(x, y, z));
    }
}
