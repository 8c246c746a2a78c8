// Stand-in for a player's connection: hands each payload to the client, as in single player.
package net.minecraft.server.network;

import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public class ServerGamePacketListenerImpl {
	private static final IPayloadContext CLIENT = new IPayloadContext() {
		// Runs the task at once; NeoForge defers it to the main thread.
		public void enqueueWork(Runnable task) { task.run(); }

		public PacketFlow flow() { return PacketFlow.CLIENTBOUND; }
	};

	public <T extends CustomPacketPayload> void send(T payload) {
		@SuppressWarnings("unchecked")
		var registered = (PayloadRegistrar.Registered<T>) PayloadRegistrar.PAYLOADS.get(payload.type().id());
		var buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registered.codec().encode(buffer, payload);
		registered.handler().accept(registered.codec().decode(buffer), CLIENT);
	}
}
