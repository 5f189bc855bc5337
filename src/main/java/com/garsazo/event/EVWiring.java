package com.garsazo.event;

import com.garsazo.event.shim.AttackEntityEvent;
import com.garsazo.event.shim.EntityJoinLevelEvent;
import com.garsazo.event.shim.EntityTickEvent;
import com.garsazo.event.shim.LivingDeathEvent;
import com.garsazo.event.shim.LivingIncomingDamageEvent;
import com.garsazo.event.shim.PlayerEvent;
import com.garsazo.event.shim.PlayerInteractEvent;
import com.garsazo.event.shim.PlayerTickEvent;
import com.garsazo.event.shim.ServerTickEvent;
import com.garsazo.util.EVData;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Adapts Fabric callbacks to the {@link com.garsazo.event.shim shim}
 * event classes, so the event handlers written against those run on Fabric.
 * One adapter per event source, one construction per event.
 */
public final class EVWiring {
    private EVWiring() {
    }

    /** Reentrance guard: the entity whose shaped re-application must not recurse through this hook. */
    private static class_1309 rehurtGuard = null;

    public static void init() {
        // Damage pipeline: the handlers see a LivingIncomingDamageEvent; their
        // mutations either cancel the hit or reroute it as a shaped amount.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Returns before any handler runs, so the shaped hit is not modified a second time.
            if (rehurtGuard == entity) return true; // our own re-application: let it pass

            LivingIncomingDamageEvent ev = new LivingIncomingDamageEvent(entity, source, amount);
            ModCommonEvents.onIncomingDamage(ev);
            // Spectacle effects run only if ModCommonEvents did not cancel; a parry cancel is read
            // on the next line.
            if (!ev.isCanceled()) CombatSpectacleEvents.onIncoming(ev);
            if (ev.isCanceled()) return false; // fully cancelled

            // enchant adjustments apply to whatever survived the above
            float shaped = EnchantEvents.soak(entity, source, ev.getAmount());
            // Soak and attack bonus apply to the amount after handler scaling such as the 1.5x or
            // 1.35x multipliers.
            if (source.method_5529() instanceof class_1657 attacker) {
                shaped += EnchantEvents.attackBonus(attacker, entity, attacker.method_6047());
            }

            // Exact float comparison: any change reroutes the hit, while an unchanged amount keeps
            // the default path.
            if (shaped != amount) {
                // Cancel the original hit and re-apply the shaped amount; the guard
                // lets the re-application through untouched.
                rehurtGuard = entity;
                try {
                    entity.method_5643(source, shaped);
                } finally {
                    rehurtGuard = null;
                }
                // Blocks the original hit so the first amount is not applied on top of the shaped
                // one.
                return false;
            }
            return true; // default application
        });

        AttackEntityCallback.EVENT.register((player, world, hand, target, hitResult) -> {
            AttackEntityEvent ev = new AttackEntityEvent(player, target);
            CombatSpectacleEvents.onAttack(ev);
            // VoidFx runs only when the combo handler did not cancel.
            if (!ev.isCanceled()) VoidFxEvents.onAttack(ev);
            // A cancelled event fails the attack; otherwise later callbacks and the default
            // handling proceed.
            return ev.isCanceled() ? class_1269.field_5814 : class_1269.field_5811;
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            LivingDeathEvent ev = new LivingDeathEvent(entity, source);
            CombatSpectacleEvents.onKill(ev);
            VoidFxEvents.onDeath(ev);
            FinaleEvents.onEternalFalls(ev);
        });

        // Respawn makes a new player object: it takes over the old one's EVData bag.
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) ->
                EVData.of(newPlayer).method_10543(EVData.of(oldPlayer)));

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) ->
                VoidFxEvents.onBossCinematic(new EntityJoinLevelEvent(entity, world)));

        // Server tick: one event for the server-wide loops, then one per player
        // inside the same tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Server-wide loops run before the per-player ones within the same tick.
            ServerTickEvent.Post sev = new ServerTickEvent.Post(server);
            VoidSurgeEvents.onServerTick(sev);
            VoidFxEvents.onServerTick(sev);
            FinaleEvents.onTick(sev);
            for (class_3222 player : server.method_3760().method_14571()) {
                PlayerTickEvent.Post pev = new PlayerTickEvent.Post(player);
                ModCommonEvents.onPlayerTick(pev);
                ModCommonEvents.onPlateauStorm(pev);
                ModCommonEvents.onGravityHarness(pev);
                ModCommonEvents.onZeroGPocket(pev);
                ModCommonEvents.onGravityWave(pev);
                VoidFxEvents.onPlayerTick(pev);
            }
            // Entity ticks are dispatched for the End dimension only.
            class_3218 end = server.method_3847(class_1937.field_25181);
            // Null when the server has no End world; in that case no entity tick handlers run.
            if (end != null) {
                // Runs after the server tick, so each entity has already done its own tick for
                // this game time.
                for (class_1297 e : end.method_27909()) {
                    VoidBrewEvents.onEntityTick(new EntityTickEvent.Pre(e));
                    // Bosses fire a cooldown-gated special attack against their current target.
                    CombatSpectacleEvents.onBossTick(new EntityTickEvent.Post(e));
                }
            }
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                VoidFxEvents.onLogin(new PlayerEvent.PlayerLoggedInEvent(handler.field_14140)));

        // right-click on a block: chest-open hook
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            PlayerInteractEvent.RightClickBlock rcb = new PlayerInteractEvent.RightClickBlock(player,
                    hitResult.method_17777(), world);
            VoidFxEvents.onChestOpen(rcb);
            return rcb.isCanceled() ? class_1269.field_5814 : class_1269.field_5811;
        });
    }
}
