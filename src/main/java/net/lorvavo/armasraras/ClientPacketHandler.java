/*
 * Applies a staff-stat sync packet on the client. It resolves the target player from the packet's
 * entity id, falling back to the local player, and checks that the slot index lies inside that
 * player's inventory. If that slot holds a staff item, it writes stats built from the packet's
 * damage bonus, hit count and staff UUID onto the stack.
 */
package net.lorvavo.armasraras;

import net.lorvavo.armasraras.item.StaffData;
import net.lorvavo.armasraras.item.SyncStaffDataPacket;
import net.lorvavo.armasraras.item.custom.StaffItem;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ClientPacketHandler {

    public static void handleStaffDataSync(SyncStaffDataPacket packet) {
        Minecraft minecraft = Minecraft.getInstance();

        // A packet can arrive while no world or local player is loaded, so it is logged and
        // dropped.
        if (minecraft.level == null || minecraft.player == null) {
            ArmasRaras.LOGGER.warn("ClientPacketHandler: level o player es null");
            return;
        }

        Player targetPlayer;
        Entity entity = minecraft.level.getEntity(packet.playerId());
        if (entity instanceof Player) {
            targetPlayer = (Player) entity;
        } else {
            // Si no es un player (raro), usar el jugador local (que ya está garantizado no-null)
            targetPlayer = minecraft.player;
        }

        // slotIndex puede llegar como -1
        int slotIndex = packet.slotIndex();

        // Rejects -1 and any index at or beyond the container size before getItem is called, so
        // only real slots are read.
        if (slotIndex < 0 || slotIndex >= targetPlayer.getInventory().getContainerSize()) {
            return;
        }

        ItemStack targetStaff = targetPlayer.getInventory().getItem(slotIndex);
        // Stats are written only to a non-empty stack that still holds a staff.
        if (!targetStaff.isEmpty() && targetStaff.getItem() instanceof StaffItem) {

            StaffData.Stats newStats = StaffData.createStats(
                    packet.damageBonus(),
                    packet.totalHits(),
                    packet.staffUUID()
            );

            StaffData.setStats(targetStaff, newStats);
            targetStaff.setCount(targetStaff.getCount());
        }
    }
}
