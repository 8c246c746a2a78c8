// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

	public MinecraftServer getServer() { return server; }

	public List<ServerPlayer> players() {
		return entities.values().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	// cada partícula va al nivel del cliente, como en un solo jugador
	public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Spread and speed are ignored here; Minecraft scatters particles by them.
		for (int i = 0; i < count; i++) { Minecraft.getInstance().level.addParticle(type, x, y, z, 0, 0, 0); }
	}
}
