// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static int nextId = 1;
	private final EntityType<?> type;
	private final Level level;
	private int id = nextId++;
	protected UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	private boolean noGravity;
	private boolean shiftKeyDown;
	private boolean removed;
	public int tickCount;
	protected final Random random = new Random();

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

	/**
	 * Adds the full delta to the position with no collision; Minecraft's base tick does not move
	 * the entity.
	 */
	public void tick() { tickCount++; position = position.add(deltaMovement); }

	public Level level() { return level; }
	public MinecraftServer getServer() { return level.getServer(); }
	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public String getStringUUID() { return uuid.toString(); }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public float getBbHeight() { return type.getHeight(); }
	public double getEyeY() { return getY() + getBbHeight() * 0.85; }

	public double distanceToSqr(Entity other) { return Math.pow(getX() - other.getX(), 2) + Math.pow(getY() - other.getY(), 2) + Math.pow(getZ() - other.getZ(), 2); }

	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
	/**
	 * Ignored here; Minecraft adds the push to the entity's motion.
	 */
	public void push(double x, double y, double z) {}
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public Vec2 getRotationVector() { return new Vec2(xRot, yRot); }

	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	/**
	 * Reports the shift flag here; Minecraft checks for the crouching pose.
	 */
	public boolean isCrouching() { return shiftKeyDown; }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }

	public void discard() { removed = true; level.removeEntity(this); }

	public boolean hurt(DamageSource source, float amount) { return false; }
	public DamageSources damageSources() { return new DamageSources(); }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }

	public void playSound(SoundEvent sound, float volume, float pitch) {
		level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
	}

	public Component getName() { return Component.translatable(type.getDescriptionId()); }
	public Component getDisplayName() { return getName(); }

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.NULL, position(), getRotationVector(), level instanceof ServerLevel server ? server : null, 0,
				getName().getString(), getDisplayName(), getServer(), this);
	}

	protected void addAdditionalSaveData(CompoundTag compound) {}

	protected void readAdditionalSaveData(CompoundTag compound) {}
}
