/*
 * Tests the echo horn and its tinnitus effect: on the server the horn reaches a creature 5 blocks
 * away but not one at 30, nor its user, and on the client the effect beeps and cycles through four
 * confused input modes.
 */
package net.lorvavo.armasraras;

import static net.lorvavo.armasraras.effect.ModEffects.CONFUSION_EFFECT;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.lorvavo.armasraras.entity.custom.NarizEntity;
import net.lorvavo.armasraras.item.ModItems;
import net.minecraft.client.player.Input;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;

class CuernoTest extends Juego {

    @Test
    void elCuernoDaTinnitusALosDeCerca() {
        var cerca = nariz(NIVEL, 5);
        var lejos = nariz(NIVEL, 30);
        // The game is shared across tests, so any leftover tinnitus is cleared first.
        JUGADOR.removeEffect(CONFUSION_EFFECT);
        log();
        ModItems.ECHO_HORN.get().use(NIVEL, JUGADOR, InteractionHand.MAIN_HAND);
        assertTrue(log().contains("sound armasraras:echo_horn") && cerca.hasEffect(CONFUSION_EFFECT));
        assertFalse(lejos.hasEffect(CONFUSION_EFFECT) || JUGADOR.hasEffect(CONFUSION_EFFECT));
        assertTrue(JUGADOR.getCooldowns().isOnCooldown(ModItems.ECHO_HORN.get()));
    }

    // un tick del jugador del cliente que anda hacia delante, en el modo de confusión dado
    private static Input tickEnModo(int modo) {
        // tickCount + 1 becomes a multiple of 100 whose quotient plus the player id equals the
        // mode mod 4; for id 0 and mode 2 that gives 599, since 600/100 = 6 and 6 mod 4 = 2.
        // Adding 4 keeps the count positive.
        MC.player.tickCount = (Math.floorMod(modo - MC.player.getId(), 4) + 4) * 100 - 1;
        MC.player.input.forwardImpulse = 1;
        MC.player.input.leftImpulse = 0;
        MC.player.tick();
        return MC.player.input;
    }

    @Test
    void conTinnitusPitaYLosControlesSeConfunden() {
        MC.player.addEffect(new MobEffectInstance(CONFUSION_EFFECT, 1000));
        MC.player.tickCount = 79;
        log();
        MC.player.tick();
        assertTrue(log().contains("local sound armasraras:tinnitus"));
        String[] esperado = {"1.0 0.0 true false false false", "-1.0 0.0 false true false false", "0.0 1.0 false false true false", "0.0 -1.0 false false false true"};
        for (int modo = 0; modo < 4; modo++) {
            float giro = MC.player.getYRot();
            var i = tickEnModo(modo);
            // Adding 0f turns -0.0 into 0.0 so the strings match.
            assertEquals(esperado[modo], (i.forwardImpulse + 0f) + " " + (i.leftImpulse + 0f) + " " + i.up + " " + i.down + " " + i.left + " " + i.right);
            assertNotEquals(giro, MC.player.getYRot());
        }
        MC.player.removeEffect(CONFUSION_EFFECT);
        // Without the effect, forward input is left alone.
        assertEquals(1, tickEnModo(1).forwardImpulse);
    }
}
