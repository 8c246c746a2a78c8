/*
 * Carries a staff's stats, its inventory slot and its owner's entity id from server to client.
 * write and read must keep the same field order (UUID, float, then three ints) because decoding
 * goes purely by position. handle moves the work to the main thread and ignores the packet unless
 * it came on the clientbound flow.
 */
package net.lorvavo.armasraras.item;

import java.util.UUID;

import net.lorvavo.armasraras.ClientPacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SyncStaffDataPacket(
        UUID staffUUID,
        float damageBonus,
        int totalHits,
        int slotIndex,     // Índice del slot en el inventario
        int playerId        // ID del jugador dueño
) implements CustomPacketPayload {

    /**
     * The id armasraras:sync_staff_data routes incoming payloads to this codec.
     */
    public static final CustomPacketPayload.Type<SyncStaffDataPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("armasraras", "sync_staff_data"));

    @Override
    public CustomPacketPayload.Type<SyncStaffDataPacket> type() {
        return TYPE;
    }

    public void write(FriendlyByteBuf buffer) {
        buffer.writeUUID(staffUUID);
        buffer.writeFloat(damageBonus);
        buffer.writeInt(totalHits);
        buffer.writeInt(slotIndex);
        buffer.writeInt(playerId);
    }

    public static SyncStaffDataPacket read(FriendlyByteBuf buffer) {
        return new SyncStaffDataPacket(
                buffer.readUUID(),
                buffer.readFloat(),
                buffer.readInt(),
                buffer.readInt(),
                buffer.readInt()
        );
    }

    /**
     * Wraps the instance writer and static reader into one stream codec, using the buffer only as
     * a plain FriendlyByteBuf.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SyncStaffDataPacket> STREAM_CODEC =
            CustomPacketPayload.codec(
                    (packet, buffer) -> packet.write(buffer),
                    buffer -> SyncStaffDataPacket.read(buffer)
            );

    public static void handle(SyncStaffDataPacket packet, IPayloadContext context) {
        // enqueueWork runs the update on the main game thread rather than the network thread, so
        // the handler may touch world state.
        context.enqueueWork(() -> {
            if (context.flow().isClientbound()) {
                ClientPacketHandler.handleStaffDataSync(packet);
            }
        });
    }
}
