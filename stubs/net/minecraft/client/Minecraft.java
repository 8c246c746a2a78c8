// Stand-in for the Minecraft client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Minecraft {
	private static Minecraft instance;
	private final User user;
	private final MinecraftServer singleplayerServer;
	public LocalPlayer player;
	public ClientLevel level;
	public final ParticleEngine particleEngine = new ParticleEngine();
	/**
	 * Minecraft has no such public maps, since its renderers sit in render dispatchers; here Main
	 * fills these.
	 */
	public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new LinkedHashMap<>();
	public final Map<Item, BlockEntityWithoutLevelRenderer> itemRenderers = new LinkedHashMap<>();

	public Minecraft(User user, MinecraftServer singleplayerServer) {
		this.user = user;
		this.singleplayerServer = singleplayerServer;
		instance = this;
	}

	public static Minecraft getInstance() { return instance; }
	public User getUser() { return user; }
	public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
}
