// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import com.mojang.logging.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import org.slf4j.*;

public abstract class Level {
	protected static final Logger LOGGER = LogUtils.getLogger();
	public final boolean isClientSide;
	public final Random random = new Random();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public MinecraftServer getServer() { return null; }

	public boolean addFreshEntity(Entity entity) { entities.put(entity.getId(), entity); return true; }

	public void removeEntity(Entity entity) { entities.remove(entity.getId()); }
	public Entity getEntity(int id) { return entities.get(id); }

	/**
	 * Tests only each entity's position point here; Minecraft tests its bounding box against the
	 * area.
	 */
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
		return entities.values().stream().filter(e -> type.isInstance(e) && area.contains(e.position())).map(type::cast).toList();
	}

	/**
	 * Only logs here; Minecraft plays or broadcasts the sound.
	 */
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		LOGGER.info("{} sound {} at {}, {}, {}", isClientSide ? "client" : "server", sound.location(), x, y, z);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}

	public void broadcastEntityEvent(Entity entity, byte event) {}
}
