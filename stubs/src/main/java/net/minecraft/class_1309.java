// Stand-in for Minecraft's LivingEntity: health and attributes, status effects that tick,
// equipment, item use, a damage flow (Fabric's ALLOW_DAMAGE, armor, health, the totem, death,
// AFTER_DEATH, then the entity's drops), knockback, and walking or flying by its move input.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.Multimap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1320, EntityAttributeInstance> attributes;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1304, List<UUID>> appliedModifiers = new EnumMap<>(class_1304.class);
    private float health;
    private float lastDamageTaken;
    private float movementSpeed;
    private class_1268 activeHand;
    private class_1799 activeItem = class_1799.field_8037;
    private int itemUseTimeLeft;
    private int blockingTicks;
    private boolean dead;
    private class_1309 attacker;
    private int lastAttackedTime;
    public int deathTime;
    public int hurtTime;
    public float upwardSpeed;
    public float field_6212;
    public float field_6250;
    public float field_6241;
    public float field_6283;
    public int field_6279;
    /** The damage source of the last hit taken. */
    public class_1282 lastDamageSource;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_1299<? extends class_1309> key = type == null ? class_1299.PLAYER : type;
        this.attributes = class_5135.hasDefinitionFor(key) ? class_5135.get(key).createInstances() : new HashMap<>();
        this.health = method_6063();
    }

    // --- attributes and health ---

    public EntityAttributeInstance method_5996(class_1320 attribute) { return attributes.get(attribute); }

    public double method_26825(class_1320 attribute) {
        EntityAttributeInstance i = attributes.get(attribute);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return i.getValue();
    }

    private double attributeOr(class_1320 attribute, double fallback) {
        EntityAttributeInstance i = attributes.get(attribute);
        return i == null ? fallback : i.getValue();
    }

    public float method_6063() { return (float) attributeOr(class_5134.field_23716, 20); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public boolean isDead() { return health <= 0; }
    @Override public boolean method_5805() { return !isRemoved() && health > 0; }
    @Override public boolean method_5863() { return !isRemoved(); }
    public class_5819 method_6051() { return field_5974; }
    public boolean method_6109() { return false; }
    public class_1309 getAttacker() { return attacker; }
    public void setAttacker(class_1309 attacker) {
        this.attacker = attacker;
        this.lastAttackedTime = field_6012;
    }
    public int getLastAttackedTime() { return lastAttackedTime; }

    /** Armor points: the armor attribute plus each worn piece's protection. */
    public double getArmor() {
        double armor = attributeOr(class_5134.field_23724, 0);
        for (class_1799 s : method_5661()) if (s.method_7909() instanceof class_1738 a) armor += a.getProtection();
        return armor;
    }

    // --- status effects ---

    public Collection<class_1293> getStatusEffects() { return effects.values(); }
    public class_1293 getStatusEffect(class_1291 type) { return effects.get(type); }
    public boolean method_6059(class_1291 type) { return effects.containsKey(type); }
    /**
     * Always true here; Minecraft refuses regeneration and poison to undead entities.
     */
    public boolean method_6049(class_1293 effect) { return true; }

    public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }

    /** Adds the effect unless one of the same type is stronger, or as strong and longer. */
    public boolean method_37222(class_1293 effect, class_1297 source) {
        if (!method_6049(effect)) return false;
        class_1293 old = effects.get(effect.method_5579());
        // A weaker effect with a longer duration is simply dropped here; Minecraft keeps it as a
        // hidden effect that takes over when the stronger one ends.
        if (old != null && (old.getAmplifier() > effect.getAmplifier()
                || old.getAmplifier() == effect.getAmplifier() && old.getDuration() >= effect.getDuration())) return false;
        effects.put(effect.method_5579(), new class_1293(effect));
        return true;
    }

    public boolean method_6016(class_1291 type) { return effects.remove(type) != null; }

    public void clearStatusEffects() { effects.clear(); }

    @Override public boolean isGlowing() { return super.isGlowing() || method_6059(class_1294.field_5912); }

    // --- equipment ---

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    @Override public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.OFF_HAND); }

    @Override public Iterable<class_1799> method_5661() {
        List<class_1799> out = new ArrayList<>();
        for (class_1304 s : new class_1304[]{class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169}) out.add(method_6118(s));
        return out;
    }

    public class_1799 method_18808(class_1799 weapon) { return class_1799.field_8037; }

    public void method_20236(class_1268 hand) {}

    /** Applies the attribute modifiers of what is held and worn now, removing the stale ones. */
    private void updateEquipmentModifiers() {
        for (class_1304 slot : class_1304.values()) {
            List<UUID> old = appliedModifiers.remove(slot);
            if (old != null) for (UUID id : old) for (EntityAttributeInstance i : attributes.values()) i.removeModifier(id);
            class_1799 stack = method_6118(slot);
            if (stack.method_7960()) continue;
            Multimap<class_1320, class_1322> mods = stack.method_7909().method_7844(slot);
            List<UUID> applied = new ArrayList<>();
            mods.forEach((attribute, modifier) -> {
                EntityAttributeInstance i = attributes.get(attribute);
                if (i != null) {
                    i.addModifier(modifier);
                    applied.add(modifier.id());
                }
            });
            appliedModifiers.put(slot, applied);
        }
    }

    // --- item use ---

    public void setCurrentHand(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || isUsingItemNow()) return;
        activeHand = hand;
        activeItem = stack;
        itemUseTimeLeft = stack.method_7935();
        blockingTicks = 0;
    }

    private boolean isUsingItemNow() { return !activeItem.method_7960(); }

    public boolean method_6115() { return isUsingItemNow(); }
    public class_1799 method_6030() { return activeItem; }
    public class_1268 method_6058() { return activeHand == null ? class_1268.field_5808 : activeHand; }
    public int method_6014() { return itemUseTimeLeft; }

    /** A shield (BLOCK use action) blocks once it has been held up for 5 ticks. */
    public boolean method_6039() {
        return isUsingItemNow() && activeItem.getUseAction() == class_1839.BLOCK && blockingTicks >= 5;
    }

    /** Lets go of the item in use (onStoppedUsing). */
    public void stopUsingItem() {
        if (!isUsingItemNow()) return;
        class_1799 stack = activeItem;
        int left = itemUseTimeLeft;
        clearActiveItem();
        stack.method_7909().method_7840(stack, method_37908(), this, left);
    }

    public void clearActiveItem() {
        activeItem = class_1799.field_8037;
        activeHand = null;
        itemUseTimeLeft = 0;
    }

    private void tickActiveItem() {
        if (!isUsingItemNow()) return;
        if (method_5998(method_6058()) != activeItem || activeItem.method_7960()) {
            clearActiveItem();
            return;
        }
        blockingTicks++;
        itemUseTimeLeft--;
        activeItem.method_7909().method_7852(method_37908(), this, activeItem, itemUseTimeLeft);
        if (itemUseTimeLeft <= 0 && !activeItem.method_7909().isUsedOnRelease(activeItem)) {
            class_1799 stack = activeItem;
            clearActiveItem();
            stack.method_7909().finishUsing(stack, method_37908(), this);
        }
    }

    // --- damage ---

    /** The damage flow: ALLOW_DAMAGE, invulnerability frames, shield, armor, health, totem and death. */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().field_9236 || isDead()) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        // Fire resistance blocks only this one damage key here; Minecraft blocks every type in the
        // fire damage tag, lava and standing in fire included.
        if (source.method_49708(class_8111.ON_FIRE) && method_6059(class_1294.field_5918)) return false;
        if (method_6039() && source.method_5526() != null && isInFront(source.method_5526())) {
            activeItem.method_7956(1, this, e -> {});
            return false;
        }
        boolean fullHit = true;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            float extra = amount - lastDamageTaken;
            lastDamageTaken = amount;
            amount = extra;
            fullHit = false;
        } else {
            lastDamageTaken = amount;
            field_6008 = 20;
            hurtTime = 10;
        }
        amount = applyProtection(source, amount);
        lastDamageSource = source;
        if (source.method_5529() instanceof class_1309 living) setAttacker(living);
        if (fullHit && source.method_5526() != null && !source.method_49708(class_8111.field_42345)) {
            class_1297 from = source.method_5526();
            knockback(0.4, from.method_23317() - method_23317(), from.method_23321() - method_23321());
        }
        applyDamage(amount);
        if (isDead() && !checkTotemDeathProtection(source)) method_6078(source);
        return true;
    }

    private boolean isInFront(class_1297 from) {
        class_243 toSource = from.method_19538().method_1020(method_19538()).method_1029();
        class_243 facing = method_5720();
        return toSource.field_1352 * facing.field_1352 + toSource.field_1350 * facing.field_1350 > 0;
    }

    private float applyProtection(class_1282 source, float amount) {
        if (!source.method_49708(class_8111.MAGIC) && !source.method_49708(class_8111.INDIRECT_MAGIC)
                && !source.method_49708(class_8111.field_42347) && !source.method_49708(class_8111.ON_FIRE)) {
            // Armor cuts a flat armor/25 share, capped at 20 points; Minecraft's formula also
            // weighs armor toughness and the size of the hit, so armor protects less against big
            // hits there, and enchantments reduce damage further.
            amount *= 1.0F - (float) Math.min(20.0, getArmor()) / 25.0F;
        }
        class_1293 resistance = effects.get(class_1294.field_5907);
        if (resistance != null && !source.method_49708(class_8111.field_42347)) {
            amount *= Math.max(0.0F, 1.0F - 0.2F * (resistance.getAmplifier() + 1));
        }
        return amount;
    }

    /**
     * Health drops directly; Minecraft takes damage from absorption first.
     */
    protected void applyDamage(float amount) { method_6033(health - amount); }

    /** Pushes the entity away from (x, z), less by its knockback resistance. */
    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - attributeOr(class_5134.field_23718, 0);
        if (strength <= 0) return;
        field_6037 = true;
        double len = Math.sqrt(x * x + z * z);
        if (len < 1.0E-5) return;
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2 - x / len * strength, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351,
                v.field_1350 / 2 - z / len * strength);
    }

    /** A totem of undying in either hand saves from death: consumed, health 1, effects cleared. */
    protected boolean checkTotemDeathProtection(class_1282 source) {
        if (source.method_49708(class_8111.field_42347)) return false;
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = method_5998(hand);
            if (stack.method_31574(class_1802.TOTEM_OF_UNDYING)) {
                stack.method_7934(1);
                method_6033(1.0F);
                // Minecraft's totem also grants regeneration, absorption and fire resistance after
                // clearing effects; this stub gives none.
                clearStatusEffects();
                return true;
            }
        }
        return false;
    }

    /** Death: AFTER_DEATH, then the entity's drops. */
    public void method_6078(class_1282 source) {
        if (dead) return;
        dead = true;
        if (!method_37908().field_9236) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            // Looting is always passed as 0; Minecraft uses the killer's looting level.
            method_6099(source, 0, source.method_5529() instanceof class_1657);
        }
    }

    protected void method_6099(class_1282 source, int lootingMultiplier, boolean causedByPlayer) {}

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        if (method_6059(class_1294.field_5906)) return false;
        // Jump boost does not shorten the fall here; Minecraft subtracts its level plus one from
        // the distance first.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        return damage > 0 && method_5643(source, damage);
    }

    public boolean method_6121(class_1297 target) {
        float damage = (float) attributeOr(class_5134.field_23721, 1);
        // Minecraft's base living entity deals no damage here and returns false; this stub hits
        // with the attack damage attribute.
        boolean hit = target.method_5643(method_48923().method_48812(this), damage);
        if (hit) field_6279 = 6;
        return hit;
    }

    /** True when nothing solid and opaque stands between the eyes of the two. */
    public boolean method_6057(class_1297 other) {
        class_243 from = method_33571(), to = other.method_33571();
        // Checks opaque blocks at half-block steps; Minecraft raycasts collision shapes and also
        // returns false beyond 128 blocks.
        double dist = Math.sqrt(from.method_1025(to));
        for (double d = 0.5; d < dist; d += 0.5) {
            class_243 p = from.method_1019(to.method_1020(from).method_1021(d / dist));
            if (method_37908().method_8320(class_2338.method_49638(p)).method_26225()) return false;
        }
        return true;
    }

    // --- sounds ---

    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }

    // --- ticking and movement ---

    @Override public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) tickStatusEffects();
        updateEquipmentModifiers();
        tickActiveItem();
        if (hurtTime > 0) hurtTime--;
        if (field_6279 > 0) field_6279--;
        if (isDead()) {
            updatePostDeath();
            return;
        }
        method_6007();
    }

    /** The dead are removed 20 ticks after death. */
    protected void updatePostDeath() {
        if (++deathTime >= 20) method_31472();
    }

    private void tickStatusEffects() {
        for (class_1293 e : new ArrayList<>(effects.values())) {
            if (!e.update(this)) effects.remove(e.method_5579(), e);
        }
    }

    /** Living entities move in travel, not by the plain entity physics. */
    @Override protected void tickPhysics() {}

    /** Movement from the move input: AI first (mobs), then travel. */
    public void method_6007() {
        tickNewAi();
        if (method_5854() != null) return;
        method_6091(new class_243(field_6212, upwardSpeed, field_6250));
        method_6070();
    }

    /** Mobs run their goals and controls here. */
    protected void tickNewAi() {}

    public void method_6125(float speed) { movementSpeed = speed; }
    public float getMovementSpeed() { return movementSpeed; }

    /** Walks (or flies, without gravity) along the input, rotated by the yaw, at the movement speed. */
    public void method_6091(class_243 input) {
        float speed = movementSpeed;
        class_1293 fast = effects.get(class_1294.field_5904), slow = effects.get(class_1294.field_5909);
        if (fast != null) speed *= 1.0F + 0.2F * (fast.getAmplifier() + 1);
        if (slow != null) speed *= Math.max(0.0F, 1.0F - 0.15F * (slow.getAmplifier() + 1));
        double yawRad = Math.toRadians(method_36454());
        double sin = Math.sin(yawRad), cos = Math.cos(yawRad);
        // Input is scaled by the movement speed in the air as on the ground; Minecraft scales it
        // by block slipperiness on the ground and uses a small fixed speed when airborne.
        double mx = (input.field_1352 * cos - input.field_1350 * sin) * speed;
        double mz = (input.field_1350 * cos + input.field_1352 * sin) * speed;
        class_243 v = method_18798();
        double vy = v.field_1351;
        class_1293 levitation = effects.get(class_1294.field_5902);
        if (levitation != null) vy += (0.05 * (levitation.getAmplifier() + 1) - vy) * 0.2;
        else if (hasNoGravity()) vy += input.field_1351 * speed;
        else vy -= method_6059(class_1294.field_5906) && vy <= 0 ? 0.01 : 0.08;
        if (method_6059(class_1294.field_5906)) field_6017 = 0;
        if (isClimbing()) {
            vy = Math.max(vy, -0.15);
            field_6017 = 0;
        }
        class_243 motion = new class_243(v.field_1352 + mx, vy, v.field_1350 + mz);
        move(motion);
        double drag = method_24828() ? 0.546 : 0.91;
        method_18800(motion.field_1352 * drag, method_24828() ? 0 : vy * (hasNoGravity() ? drag : 0.98), motion.field_1350 * drag);
    }

    protected void method_6070() {}

    private static final class_6862<class_2248> CLIMBABLE = class_6862.method_40092(class_7924.BLOCK, new class_2960("climbable"));

    /** In a block of the climbable tag (ladders, vines): falls no faster than a climber lets go. */
    public boolean isClimbing() {
        return CLIMBABLE.contains(class_7923.field_41175.method_10221(method_37908().method_8320(method_24515()).method_26204()));
    }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10549("Health", health);
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("Health")) method_6033(nbt.method_10583("Health"));
    }
}
