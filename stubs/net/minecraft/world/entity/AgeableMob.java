// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends LivingEntity {
	/**
	 * Goals are registered on either side here; Minecraft's Mob does this only off the client.
	 */
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); registerGoals(); }

	public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes(); }

	protected void registerGoals() {}

	protected SoundEvent getAmbientSound() { return null; }
	public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);
}
