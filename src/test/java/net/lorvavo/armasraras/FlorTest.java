/*
 * Tests the flower: eating the bowl gives a 3600-tick effect and hands back a bowl, and sneaking
 * main-hand clicks on a creature, by a player with the effect, are counted per side and per
 * target. The third click on a target levitates it and spawns a giant nose above it that follows
 * it and goes at its 400th tick; the last test shows that each missing condition leaves the click
 * uncancelled.
 */
package net.lorvavo.armasraras;

import static net.lorvavo.armasraras.effect.ModEffects.FLOR_EFFECT;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.lorvavo.armasraras.entity.custom.NarizEntity;
import net.lorvavo.armasraras.item.ModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

class FlorTest extends Juego {

    // un clic con esa mano sobre el objetivo; dice si se canceló
    private static boolean olfatear(Player jugador, InteractionHand mano, NarizEntity objetivo) {
        // Posts on the game bus the same event a real right click fires; the handler cancels it
        // when it acts.
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(jugador, mano, objetivo)).isCanceled();
    }

    @Test
    void elCuencoDeFlorDaElEfectoYDejaElCuenco() {
        assertSame(Items.BOWL, ModItems.BOWL_FLOR.get().finishUsingItem(new ItemStack(ModItems.BOWL_FLOR), NIVEL, JUGADOR).getItem());
        assertEquals(3600, JUGADOR.getEffect(FLOR_EFFECT).getDuration());
    }

    @Test
    void alTercerOlfateoApareceLaNarizYSigueAlObjetivo() {
        JUGADOR.addEffect(new MobEffectInstance(FLOR_EFFECT, 3600));
        JUGADOR.setShiftKeyDown(true);
        MC.player.addEffect(new MobEffectInstance(FLOR_EFFECT, 3600));
        MC.player.setShiftKeyDown(true);
        var objetivo = nariz(NIVEL, 100);
        log();
        // el clic llega al cliente y al servidor: cada uno cuenta los suyos
        for (Player jugador : new Player[] {MC.player, JUGADOR, MC.player, JUGADOR}) {
            // Two clicks per side: each is cancelled, yet neither side has reached three.
            assertTrue(olfatear(jugador, MAIN_HAND, objetivo) && !objetivo.hasEffect(LEVITATION));
        }
        assertTrue(log().contains("sound armasraras:hueler2"));
        // The server's third click levitates the target and plays the chime.
        assertTrue(olfatear(JUGADOR, MAIN_HAND, objetivo) && log().contains("sound minecraft:block.amethyst_block.chime"));
        assertEquals(19, objetivo.getEffect(LEVITATION).getAmplifier());
        assertEquals(800, objetivo.getEffect(SLOW_FALLING).getDuration());
        // The giant nose is looked for 15 to 17 blocks up, around x 100.
        var gigante = NIVEL.getEntitiesOfClass(NarizEntity.class, new AABB(99, 15, -1, 101, 17, 1)).get(0);
        gigante.tick();
        assertTrue(log().contains("sound armasraras:nariz_spawn"));
        objetivo.setPos(110, 0, 0);
        // After the target moves to x 110, 399 ticks bring the nose there, and the 400th removes
        // it.
        while (gigante.tickCount < 399) {
            gigante.tick();
        }
        assertEquals(110, gigante.getX(), 0.01);
        gigante.tick();
        assertTrue(gigante.isRemoved() && log().contains("sound armasraras:nariz_death"));
        // A nose in the client level plays its FX when ticked.
        nariz(MC.level, 0).tick();
        assertTrue(log().contains("FX photon:hueler"));
    }

    @Test
    void soloConFlorAgachadoYConLaDerechaYCadaObjetivoAparte() {
        var otro = new ServerPlayer(NIVEL, "Otro");
        var uno = nariz(NIVEL, 0);
        var dos = nariz(NIVEL, 0);
        otro.setShiftKeyDown(true);
        assertFalse(olfatear(otro, MAIN_HAND, uno));
        otro.addEffect(new MobEffectInstance(FLOR_EFFECT, 3600));
        assertFalse(olfatear(otro, OFF_HAND, uno));
        otro.setShiftKeyDown(false);
        assertFalse(olfatear(otro, MAIN_HAND, uno));
        otro.setShiftKeyDown(true);
        // Clicks go uno, dos, uno, so uno sits at two and dos at one; the next click on uno is its
        // third.
        olfatear(otro, MAIN_HAND, uno);
        olfatear(otro, MAIN_HAND, dos);
        olfatear(otro, MAIN_HAND, uno);
        assertFalse(uno.hasEffect(LEVITATION));
        olfatear(otro, MAIN_HAND, uno);
        assertTrue(uno.hasEffect(LEVITATION) && !dos.hasEffect(LEVITATION));
    }
}
