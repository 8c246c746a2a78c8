package net.lorvavo.armasraras.effect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.lorvavo.armasraras.ArmasRaras;
import net.lorvavo.armasraras.entity.ModEntities;
import net.lorvavo.armasraras.entity.custom.NarizEntity;
import net.lorvavo.armasraras.sound.ModSounds;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Game-bus subscriber that runs on both client and server.
 */
@EventBusSubscriber(modid = ArmasRaras.MOD_ID)
public class PlayerInteractionHandler {

    // Estructura para almacenar contador + tiempo
    private static class ClickData {
        int count;
        /**
         * Wall-clock milliseconds, not game ticks, so the expiry keeps counting while the game is
         * paused.
         */
        long lastClickTime;

        ClickData(int count) {
            this.count = count;
            this.lastClickTime = System.currentTimeMillis();
        }
    }

    /**
     * Keys combine player UUID, target UUID and side. Client and server therefore count
     * separately, even in one process.
     */
    private static final Map<String, ClickData> clickCounter = new ConcurrentHashMap<>();
    /**
     * The third qualifying click fires the effects. The first two are only cancelled.
     */
    private static final int REQUIRED_CLICKS = 3;

    @SubscribeEvent
    public static void onPlayerInteractEntity(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        Level level = player.level();

        // The event fires once per hand, so off-hand events are ignored to count each click once.
        // On the client, playSound with a null player plays nothing, so the server's call is what
        // players hear.
        if (player.hasEffect(ModEffects.FLOR_EFFECT) &&
                player.isCrouching() &&
                event.getHand() == InteractionHand.MAIN_HAND) {

            // Reproducir sonido
            level.playSound(
                    null,
                    player.getX(), player.getY(), player.getZ(),
                    ModSounds.HUELER2.get(),
                    SoundSource.PLAYERS,
                    1.0f, 1.0f
            );

            // For a non-living target the sound still plays, but nothing is counted and the
            // interaction is not cancelled.
            Entity target = event.getTarget();
            if (target instanceof LivingEntity) {
                LivingEntity livingTarget = (LivingEntity) target;

                // Clave única
                String key = player.getStringUUID() + "_" + livingTarget.getStringUUID() + "_" + level.isClientSide;

                // Limpiar datos expirados antes de procesar
                cleanExpiredData();

                // Obtener o crear datos de clic
                ClickData data = clickCounter.get(key);
                if (data == null) {
                    data = new ClickData(0);
                    clickCounter.put(key, data);
                }

                // Verificar si pasaron 5 minutos desde el último clic
                long currentTime = System.currentTimeMillis();
                // 300000 ms is 5 minutes. A stale entry restarts at 0, so this click counts as the
                // first.
                if (currentTime - data.lastClickTime > 300000) {
                    // Reiniciar contador si pasaron más de 5 minutos
                    data.count = 0;
                }

                // Incrementar contador y actualizar tiempo
                data.count++;
                data.lastClickTime = currentTime;

                // Verificar si se alcanza el número requerido
                if (data.count < REQUIRED_CLICKS) {
                    // Cancelling the first clicks stops the target's normal interaction, such as
                    // trading, from running.
                    event.setCanceled(true);  // Cancelar la interacción normal
                    return;  // Salir temprano si no se alcanza el número requerido
                }

                // Si llegamos aquí, se alcanzó el número requerido de clicks
                // Eliminar del mapa para reiniciar
                clickCounter.remove(key);

                // Effects are applied on both sides. The entity is spawned only on the server.
                applyEffects(player, livingTarget, level);
                spawnNarizOnEntity(livingTarget, level);

                // Cancelar el evento para evitar la acción normal
                event.setCanceled(true);
            }
        }
    }

    private static void spawnNarizOnEntity(LivingEntity target, Level level) {
        if (!level.isClientSide) {
            NarizEntity nariz = ModEntities.NARIZ.get().create(level);
            if (nariz != null) {
                // Posición encima de la entidad objetivo
                double spawnX = target.getX();
                // The entity appears 15 blocks above the top of the target. For a target at y=64
                // with height 1.8, that is y=80.8.
                double spawnY = target.getY() + target.getBbHeight() + 15.0; // Muy alto
                double spawnZ = target.getZ();

                nariz.setPos(spawnX, spawnY, spawnZ);
                // No gravity, so it stays at that height unless its own logic moves it.
                nariz.setNoGravity(true);
                nariz.setTargetToFollow(target); // Le asignamos la entidad como objetivo

                level.addFreshEntity(nariz);
            }
        }
    }

    // MÉTODO para limpiar datos expirados (más de 5 minutos)
    private static void cleanExpiredData() {
        // Pruning happens only on qualifying clicks, so idle entries stay in the map until the
        // next such click.
        long currentTime = System.currentTimeMillis();
        clickCounter.entrySet().removeIf(entry ->
                currentTime - entry.getValue().lastClickTime > 300000);
    }

    /**
     * Amplifiers are zero-based. Slow falling lasts 800 ticks (40 s), well past the 100-tick
     * levitation, so the lift ends in a slow descent. The false flags hide the ambient state,
     * particles and icon.
     */
    private static void applyEffects(Player player, LivingEntity target, Level level) {
        // Aplicar efecto de Levitación (efecto de nivel 20 durante 5 segundos)
        target.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 100, 19, false, false, false));

        // Aplicar efecto de Slow Falling para que la caída sea lenta
        target.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 800, 3, false, false, false));

        level.playSound(
                null,
                player.getX(), player.getY(), player.getZ(),
                SoundEvents.AMETHYST_BLOCK_CHIME,
                SoundSource.PLAYERS,
                1.0f, 1.0f
        );
    }
}
