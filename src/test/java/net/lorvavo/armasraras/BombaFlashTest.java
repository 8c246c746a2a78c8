/*
 * Tests the flash bomb: a block hit blinds and nauseates players nearby but not one 6 blocks off,
 * plays its sound, and leaves the bomb grounded for exactly 200 ticks, a count that survives save
 * and load. The tests also cover creative throws not using up a bomb, the resting rotation for
 * each block face with four client FX, a creature hit, and the test item's server-only command.
 */
package net.lorvavo.armasraras;

import static net.lorvavo.armasraras.item.ModItems.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.lorvavo.armasraras.entity.ModEntities;
import net.lorvavo.armasraras.entity.custom.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.*;

class BombaFlashTest extends Juego {

    private static BombaFlashProjectileEntity lanzar(ItemStack bombas) {
        JUGADOR.getInventory().setItem(0, bombas);
        BOMBA_FLASH.get().use(NIVEL, JUGADOR, InteractionHand.MAIN_HAND);
        return NIVEL.getEntitiesOfClass(BombaFlashProjectileEntity.class, CERCA).get(0);
    }

    /**
     * Drives the entity directly, without the server loop, so only this bomb advances.
     */
    private static void ticks(BombaFlashProjectileEntity bomba, int n) {
        for (int i = 0; i < n; i++) {
            bomba.tick();
        }
    }

    @Test
    void laBombaCiegaAlCaerYSeVa() {
        var lejos = new ServerPlayer(NIVEL, "Lejos");
        lejos.setPos(6, 0, 0);
        NIVEL.addFreshEntity(lejos);
        var bombas = new ItemStack(BOMBA_FLASH, 3);
        var bomba = lanzar(bombas);
        log();
        bomba.onHit(new BlockHitResult(Vec3.ZERO, UP));
        // Only the sum, 560 ticks, is checked, so the share of either effect may shift.
        assertEquals(300 + 260, JUGADOR.getEffect(BLINDNESS).getDuration() + JUGADOR.getEffect(CONFUSION).getDuration());
        assertFalse(lejos.hasEffect(BLINDNESS));
        assertTrue(log().contains("sound armasraras:bomba_flash") && bomba.isGrounded());
        ticks(bomba, 199);
        // 199 ticks keep the bomb, and the 200th removes it.
        assertFalse(bomba.isRemoved());
        ticks(bomba, 1);
        assertTrue(bomba.isRemoved());
        // In creative mode the second throw must leave the stack at 2, the count left after the
        // first throw.
        JUGADOR.getAbilities().instabuild = true;
        lanzar(bombas).discard();
        JUGADOR.getAbilities().instabuild = false;
        assertEquals(2, bombas.getCount());
    }

    @Test
    void reglasDeLaBomba() {
        // cada cara la tumba a su manera; en el cliente se atan los cuatro FX
        Map.of(UP, new Vec2(285, 180), DOWN, new Vec2(115, 180), NORTH, new Vec2(215, 0), SOUTH, new Vec2(215, 180),
                EAST, new Vec2(215, -90), WEST, new Vec2(215, 90)).forEach((cara, giro) -> {
            // The bomb is created in the client level, so the hit runs the client path that binds
            // the FX.
            var bomba = ModEntities.BOMBA_FLASH.get().create(MC.level);
            log();
            bomba.onHit(new BlockHitResult(Vec3.ZERO, cara));
            assertEquals(giro.x + " " + giro.y, bomba.groundedOffset.x + " " + bomba.groundedOffset.y);
            // Splitting on the marker gives one piece more than there are matches, so 5 means four
            // FX.
            assertEquals(5, log().split("FX photon:").length);
        });
        // contra una criatura: 1 de daño y se va
        var objetivo = nariz(NIVEL, 0);
        var bomba = lanzar(new ItemStack(BOMBA_FLASH));
        bomba.onHit(new EntityHitResult(objetivo));
        assertTrue(objetivo.getHealth() == 19f && bomba.isRemoved());
        // guardada y cargada, sigue contando en el suelo
        bomba = lanzar(new ItemStack(BOMBA_FLASH));
        bomba.onHit(new BlockHitResult(Vec3.ZERO, UP));
        // 150 ticks before saving plus 50 after make the 200 needed, so the timer must be kept in
        // the tag.
        ticks(bomba, 150);
        var datos = new CompoundTag();
        bomba.addAdditionalSaveData(datos);
        bomba.discard();
        bomba = ModEntities.BOMBA_FLASH.get().create(NIVEL);
        bomba.readAdditionalSaveData(datos);
        ticks(bomba, 50);
        assertTrue(bomba.isRemoved());
    }

    @Test
    void elPruebaItemLanzaElComandoSoloEnElServidor() {
        log();
        assertTrue(PRUEBA_ITEM.get().onLeftClickEntity(new ItemStack(PRUEBA_ITEM), JUGADOR, JUGADOR));
        assertTrue(log().contains("Dev runs command /photon fx photon:ceguera5 entity @e[type=armasraras:bomba_flash]"));
        assertTrue(PRUEBA_ITEM.get().onLeftClickEntity(new ItemStack(PRUEBA_ITEM), MC.player, MC.player));
        // The client player's call must still return true but run nothing.
        assertFalse(log().contains("runs command"));
    }
}
