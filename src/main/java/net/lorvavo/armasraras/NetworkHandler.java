/*
 * Registers the staff-data sync payload when payload handlers are registered. It uses version
 * "1.0", allows sending in both directions during play, and passes every received payload to
 * SyncStaffDataPacket.handle.
 */
package net.lorvavo.armasraras;

import net.lorvavo.armasraras.item.SyncStaffDataPacket;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = ArmasRaras.MOD_ID)
public class NetworkHandler {

    @SubscribeEvent
    public static void registerPayloadHandlers(RegisterPayloadHandlersEvent event) {
        // Client and server must register the same version string for this channel for the
        // connection to accept it.
        final PayloadRegistrar registrar = event.registrar("1.0");

        // Both sides use the same codec and handler, so the handler itself must tell which side it
        // runs on.
        registrar.playBidirectional(
                SyncStaffDataPacket.TYPE,
                SyncStaffDataPacket.STREAM_CODEC,
                (payload, context) -> {
                    SyncStaffDataPacket.handle(payload, context);
                }
        );
    }
}
