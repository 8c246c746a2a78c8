/*
 * Client-side behavior of the confusion effect. On each player tick, a tinnitus sound plays every
 * 80 ticks while the effect lasts. On each movement input update, the forward and strafe impulses
 * are remapped by a mode that changes every 100 ticks. The direction booleans are then rebuilt
 * from the new impulses, and the local player's yaw is made to wobble.
 */
package net.lorvavo.armasraras.effect;

import net.lorvavo.armasraras.ArmasRaras;
import net.lorvavo.armasraras.sound.ModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.MovementInputUpdateEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = ArmasRaras.MOD_ID, value = Dist.CLIENT)
public class ClientInputEvents {

        @SubscribeEvent
        public static void onPlayerTick(PlayerTickEvent.Post event) {
            Player player = event.getEntity();

            // Skipped on the logical server. playLocalSound is heard only by this client.
            if (player.level().isClientSide()) {
                if (player.hasEffect(ModEffects.CONFUSION_EFFECT)) {
                    // At 20 ticks per second, 80 ticks is four seconds, so the sound fires on
                    // ticks 0, 80, 160 and so on.
                    if (player.tickCount % 80 == 0) { // Every 4 segundos
                        player.level().playLocalSound(
                                player.getX(), player.getY(), player.getZ(),
                                ModSounds.TINNITUS.get(),
                                SoundSource.AMBIENT,
                                0.8f, 1.0f,
                                false
                        );
                    }
                }
            }
        }

    @SubscribeEvent
    public static void onMovementInput(MovementInputUpdateEvent event) {
        LocalPlayer player = Minecraft.getInstance().player;
        // Returns early when there is no local player or the confusion effect is absent, leaving
        // input untouched.
        if (player == null || !player.hasEffect(ModEffects.CONFUSION_EFFECT)) return;

        Input input = event.getInput();

        // Basado en el tiempo del jugador (cambia cada 100 ticks ~5 segundos)
        long seed = player.tickCount / 100 + player.getId();
        // The integer division happens before the entity id is added. For example, tickCount 250
        // and id 7 give 2 + 7 = 9, and 9 % 4 = 1, which inverts the axes. Values are non-negative,
        // so the mode stays in the range 0 to 3.
        int modo = (int)(seed % 4);

        // Obtener inputs originales
        float forward = input.forwardImpulse;
        float strafe = input.leftImpulse;

        // Intercambiar los ejes según el modo actual
        switch (modo) {
            case 0: // Normal (sin confusión)
                break;
            case 1: // Invertir ejes
                // Pressing forward (forward 1, strafe 0) moves the player backward.
                input.forwardImpulse = -forward;
                input.leftImpulse = -strafe;
                break;
            case 2: // Girar 90°
                // Pressing forward gives forwardImpulse 0 and leftImpulse 1, so the player moves
                // left.
                input.forwardImpulse = -strafe;
                input.leftImpulse = forward;
                break;
            case 3: // Girar -90°
                // Pressing forward gives leftImpulse -1, so the player moves right.
                input.forwardImpulse = strafe;
                input.leftImpulse = -forward;
                break;
        }

        // Actualizar los booleanos según los valores barajados
        syncInputBooleans(input);

        // Rotación visual oscilante
        player.setYRot(player.getYRot() + (float)Math.sin(player.tickCount * 0.1) * 2.0f);
    }

    /**
     * Rebuilds the key booleans from the sign of the remapped impulses, so code that reads the
     * booleans sees the same direction as the impulses. A zero impulse clears both booleans on its
     * axis.
     */
    private static void syncInputBooleans(Input input) {
        // Actualizar booleanos basados en los valores barajados
        input.up = input.forwardImpulse > 0;
        input.down = input.forwardImpulse < 0;
        input.left = input.leftImpulse > 0;
        input.right = input.leftImpulse < 0;
    }
}
