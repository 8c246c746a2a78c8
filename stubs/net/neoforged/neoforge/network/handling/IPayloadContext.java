// Stand-in for NeoForge.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.*;

public interface IPayloadContext {
	void enqueueWork(Runnable task);
	PacketFlow flow();
}
