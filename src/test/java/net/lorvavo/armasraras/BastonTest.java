/*
 * Tests the staff end to end: firing spawns a magic projectile just under the eyes and starts a
 * cooldown, and a creature hit raises the stack's damage bonus and hit count, which reach the
 * client's copy of the stack and the tooltip. The rules test covers the bonus cap and its
 * enchantment, block hits, the off hand, and sync packets whose slot the client must skip.
 */
package net.lorvavo.armasraras;

import static net.lorvavo.armasraras.item.ModItems.STAFF;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import org.junit.jupiter.api.Test;

import net.lorvavo.armasraras.entity.ProyectilMagicoEntity;
import net.lorvavo.armasraras.entity.custom.NarizEntity;
import net.lorvavo.armasraras.item.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.registries.DeferredHolder;

class BastonTest extends Juego {

    // el jugador usa el bastón con esa mano; sale un proyectil
    private static ProyectilMagicoEntity disparar(ItemStack baston, InteractionHand mano) {
        // Main hand means slot 0, so this relies on slot 0 being the selected hotbar slot.
        JUGADOR.getInventory().setItem(mano == MAIN_HAND ? 0 : Inventory.SLOT_OFFHAND, baston);
        STAFF.get().use(NIVEL, JUGADOR, mano);
        // Takes the first projectile inside CERCA, and throws if none spawned there.
        return NIVEL.getEntitiesOfClass(ProyectilMagicoEntity.class, CERCA).get(0);
    }

    @Test
    void elBastonCreceConCadaAcierto() {
        var baston = new ItemStack(STAFF);
        // The client needs its own copy in the same slot for the sync to land on.
        MC.player.getInventory().setItem(0, baston.copy());
        log();
        var proyectil = disparar(baston, MAIN_HAND);
        assertEquals(JUGADOR.getEyeY() - 0.1, proyectil.getY(), 1e-6);
        assertEquals(2.0, proyectil.getDeltaMovement().z, 1e-6);
        assertTrue(JUGADOR.getCooldowns().isOnCooldown(STAFF.get()) && log().contains("sound armasraras:magic"));
        var objetivo = nariz(NIVEL, 0);
        proyectil.onHit(new EntityHitResult(objetivo));
        var log = log();
        assertTrue(log.contains("particle armasraras:crystal_particles made as CrystalParticles") && log.contains("sound armasraras:crystal"));
        // A 0.5 health loss matches "Damage: 0.5" in the tooltip, while the 0.03 bonus gained
        // shows there as "+0.0".
        assertTrue(proyectil.isRemoved() && objetivo.getHealth() == 19.5f);
        var cliente = StaffData.getStats(MC.player.getInventory().getItem(0));
        assertEquals(List.of(0.03f, 1, StaffData.getStats(baston).staffUUID), List.of(cliente.damageBonus, cliente.totalHits, cliente.staffUUID));
        assertEquals(List.of("Staff", "Damage: 0.5", "Bonus: +0.0", "Hits: 1", "Each hit makes the staff stronger"),
                baston.getTooltipLines(Item.TooltipContext.EMPTY, JUGADOR, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
    }

    @Test
    void reglasDelBaston() {
        // el tope de 11 solo cae con staff_cap
        for (int nivel = 0; nivel < 2; nivel++) {
            var baston = new ItemStack(STAFF);
            StaffData.setStats(baston, StaffData.createStats(11.0f, 0, UUID.randomUUID()));
            Object2IntOpenHashMap<Holder<Enchantment>> encantamientos = new Object2IntOpenHashMap<>();
            encantamientos.put(new DeferredHolder<>(ResourceKey.create(Registries.ENCHANTMENT,
                    ResourceLocation.fromNamespaceAndPath("armasraras", "staff_cap"))), nivel);
            baston.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(encantamientos));
            disparar(baston, MAIN_HAND).onHit(new EntityHitResult(nariz(NIVEL, 0)));
            // Starting at 11.0, level 0 acts as no enchantment and the hit adds nothing; level 1
            // lets the hit add the usual 0.03, giving 11.03.
            assertEquals(nivel == 1 ? 11.03f : 11.0f, StaffData.getStats(baston).damageBonus, 1e-5);
        }
        // un bloque no cambia nada; desde la mano izquierda crece el de su hueco
        var derecha = new ItemStack(STAFF);
        var izquierda = new ItemStack(STAFF);
        disparar(derecha, MAIN_HAND).onHit(new BlockHitResult(Vec3.ZERO, Direction.UP));
        disparar(izquierda, OFF_HAND).onHit(new EntityHitResult(nariz(NIVEL, 0)));
        // The block hit leaves the main-hand staff at 0 hits, and the off-hand shot credits the
        // off-hand stack.
        assertEquals(List.of(0, 1), List.of(StaffData.getStats(derecha).totalHits, StaffData.getStats(izquierda).totalHits));
        // el cliente ignora un hueco -1, fuera del inventario o sin bastón
        MC.player.getInventory().setItem(1, ItemStack.EMPTY);
        // -1 is below the inventory, and 41 is one past its last slot, the off hand at 40.
        for (int hueco : new int[] {-1, 41, 1}) {
            JUGADOR.connection.send(new SyncStaffDataPacket(UUID.randomUUID(), 5f, 7, hueco, JUGADOR.getId()));
        }
        assertTrue(MC.player.getInventory().getItem(1).isEmpty());
    }
}
