// Stand-in for Minecraft's Entity: a thing in a world with a type, a position, a velocity and a
// box; it moves under gravity, rides and carries passengers, takes damage, and saves to NBT.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean onGround, noGravity, invisible, glowing, invulnerable, removed, customNameVisible;
    private boolean sneaking, sprinting;
    private int fireTicks;
    /** Ids and randoms come from one seeded source, so a run's entities act the same every time. */
    private static final java.util.Random SEEDS = new java.util.Random(0x5eed);
    private UUID uuid;
    private class_2561 customName;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;

    public int field_6012;
    public float field_6017;
    public boolean field_5960;
    public float field_5982;
    public int field_6008;
    public boolean field_6037;
    protected final class_5819 field_5974;
    protected final class_2945 field_6011;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.uuid = new UUID(SEEDS.nextLong(), SEEDS.nextLong());
        this.field_5974 = class_5819.create(uuid.getLeastSignificantBits());
        this.field_6011 = new class_2945(this);
        method_5693();
    }

    protected void method_5693() {}

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return world; }

    public void setWorld(class_1937 world) { this.world = world; }

    public UUID method_5667() { return uuid; }
    public void setUuid(UUID uuid) { this.uuid = uuid; }

    public class_5819 getRandomSource() { return field_5974; }

    // --- position and rotation ---

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + method_17682() * 0.85; }
    public int method_31477() { return (int) Math.floor(x); }
    public int method_31478() { return (int) Math.floor(y); }
    public int method_31479() { return (int) Math.floor(z); }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 p) { method_5814(p.field_1352, p.field_1351, p.field_1350); }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_5710(yaw, pitch);
        field_5982 = yaw;
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
        field_6017 = 0;
    }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public void method_5710(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** The unit vector the entity looks along. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), yw = Math.toRadians(-yaw);
        return new class_243(Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
    }

    public float method_17682() { return type == null ? 1.8F : type.getHeight(); }

    public float getWidth() { return type == null ? 0.6F : type.getWidth(); }

    public class_238 method_5829() {
        double w = getWidth() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public double method_5858(class_1297 e) { return method_5707(e.method_19538()); }

    public double method_5707(class_243 p) { return method_19538().method_1025(p); }

    public float method_5739(class_1297 e) { return (float) Math.sqrt(method_5858(e)); }

    // --- motion ---

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public boolean method_24828() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public boolean hasNoGravity() { return noGravity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    /** One game tick: age, then gravity, movement and ground contact. */
    public void method_5773() {
        field_6012++;
        field_5982 = yaw;
        if (field_6008 > 0) field_6008--;
        if (fireTicks > 0) {
            fireTicks--;
            // Fire hurts every 20 ticks here even for types built fire-immune; Minecraft skips
            // fire damage for those, and it also puts the fire out in water or rain.
            if (fireTicks % 20 == 0 && world != null && !world.field_9236) method_5643(method_48923().method_48813(), 1.0F);
        }
        if (vehicle == null) tickPhysics();
    }

    /** Gravity, movement and ground contact of a plain entity. */
    protected void tickPhysics() {
        class_243 v = velocity;
        if (!noGravity) v = v.method_1031(0, -0.08, 0);
        move(v);
        velocity = onGround ? new class_243(v.field_1352 * 0.6, 0, v.field_1350 * 0.6) : v.method_18805(0.98, 0.98, 0.98);
    }

    /** Moves by the given offset, stopping on the top of a block that has collision. */
    public void move(class_243 d) {
        double nx = x + d.field_1352, ny = y + d.field_1351, nz = z + d.field_1350;
        boolean landed = false;
        // Only downward motion onto a block top is checked; Minecraft's move also collides
        // sideways and upward, so entities here pass through walls and ceilings.
        if (!field_5960 && world != null && d.field_1351 <= 0) {
            for (int by = (int) Math.floor(y); by >= (int) Math.floor(ny) - 1 && by >= (int) Math.floor(ny - 1); by--) {
                class_2338 p = class_2338.method_49637(nx, by, nz);
                if (world.method_8320(p).hasCollision() && ny <= by + 1 && y >= by + 1 - 1.0E-7) {
                    ny = by + 1;
                    landed = true;
                    break;
                }
            }
        }
        if (landed) {
            if (!onGround && field_6017 > 0) method_5747(field_6017, 1.0F, method_48923().fall());
            field_6017 = 0;
        } else if (ny < y) {
            field_6017 += (float) (y - ny);
        }
        onGround = landed;
        method_5814(nx, ny, nz);
    }

    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) { return false; }

    // --- state ---

    public boolean method_5805() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void method_31472() { removed = true; }

    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5624() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_7325() { return false; }
    public boolean isInvisible() { return invisible; }
    public void method_5648(boolean invisible) { this.invisible = invisible; }
    public boolean isGlowing() { return glowing; }
    public void method_5834(boolean glowing) { this.glowing = glowing; }
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean method_5863() { return false; }
    public boolean method_5810() { return false; }
    public boolean method_5722(class_1297 other) { return false; }
    /**
     * A fixed 64-block cutoff; Minecraft scales this distance by the box size and the render
     * distance multiplier.
     */
    public boolean method_5640(double distance) { return distance < 64.0 * 64.0; }

    /**
     * Fire protection does not shorten the burn here, unlike Minecraft for living entities.
     */
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public void method_20803(int ticks) { fireTicks = ticks; }
    public int getFireTicks() { return fireTicks; }
    public boolean isOnFire() { return fireTicks > 0; }

    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { customName = name; }
    public boolean method_16914() { return customName != null; }
    public void method_5880(boolean visible) { customNameVisible = visible; }
    public boolean isCustomNameVisible() { return customNameVisible; }

    public class_2561 method_5476() {
        if (customName != null) return customName;
        class_2960 id = class_7923.field_41177.method_10221(type);
        return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (world != null) world.method_8486(x, y, z, sound, class_3419.NEUTRAL, volume, pitch, false);
    }

    protected void method_5712(class_2338 pos, class_2680 state) {}

    public void method_5837(class_3222 player) {}
    public void method_5742(class_3222 player) {}

    // --- damage ---

    public DamageSources method_48923() { return world.method_48963(); }

    public boolean method_5679(class_1282 source) {
        // Minecraft also blocks fire-tagged damage for fire-immune types and lets a creative
        // player's damage through invulnerability; this stub does neither.
        return removed || invulnerable && !source.method_49708(class_8111.field_42347);
    }

    /**
     * Returns true whenever the source is not blocked; Minecraft's base entity returns false in
     * both cases.
     */
    public boolean method_5643(class_1282 source, float amount) { return !method_5679(source); }

    // --- equipment and drops ---

    public void method_5673(class_1304 slot, class_1799 stack) {}

    public Iterable<class_1799> method_5661() { return Collections.emptyList(); }

    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || world.field_9236) return null;
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    // --- riding ---

    public List<class_1297> method_5685() { return passengers; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
    public class_1297 method_5854() { return vehicle; }
    public class_1309 method_5642() { return null; }
    protected boolean method_5818(class_1297 passenger) { return passengers.isEmpty(); }

    public boolean method_5804(class_1297 mount) {
        if (mount == this || vehicle != null || !mount.method_5818(this)) return false;
        vehicle = mount;
        mount.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }

    /** Places each passenger on top of this entity; the world calls it after the vehicle's tick. */
    public void updatePassengers() {
        for (class_1297 p : passengers) p.method_5814(x, y + method_17682(), z);
    }

    // --- saving ---

    /** The entity's save: its position, motion and rotation, then its custom data. */
    public class_2487 saveWithoutId(class_2487 nbt) {
        class_2499 pos = new class_2499();
        pos.add(x);
        pos.add(y);
        pos.add(z);
        nbt.method_10566("Pos", pos);
        // Motion and rotation go under separate double keys here, and the custom name as plain
        // text; Minecraft saves a Motion list of three doubles, a Rotation list of two floats and
        // the name as JSON text, so game saves do not load into this stub.
        nbt.method_10549("MotionX", velocity.field_1352);
        nbt.method_10549("MotionY", velocity.field_1351);
        nbt.method_10549("MotionZ", velocity.field_1350);
        nbt.method_10549("Yaw", yaw);
        nbt.method_10549("Pitch", pitch);
        nbt.method_25927("UUID", uuid);
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        method_5652(nbt);
        return nbt;
    }

    /** Loads a save written by {@link #saveWithoutId}. */
    public void load(class_2487 nbt) {
        class_2499 pos = nbt.method_10554("Pos", 6);
        if (pos.size() == 3) method_5814((Double) pos.get(0), (Double) pos.get(1), (Double) pos.get(2));
        velocity = new class_243(nbt.method_10574("MotionX"), nbt.method_10574("MotionY"), nbt.method_10574("MotionZ"));
        method_5710((float) nbt.method_10574("Yaw"), (float) nbt.method_10574("Pitch"));
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        if (nbt.method_10545("CustomName")) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {}

    protected void method_5749(class_2487 nbt) {}

    @Override public String toString() {
        return getClass().getSimpleName() + "[" + x + ", " + y + ", " + z + "]";
    }
}
