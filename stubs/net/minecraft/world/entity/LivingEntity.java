// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.health = (float) DefaultAttributes.getSupplier(type).getValue(Attributes.MAX_HEALTH);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.SNEAKING_SPEED);
	}

	public float getHealth() { return health; }

	public boolean isAlive() { return super.isAlive() && health > 0; }

	/**
	 * Subtracts the damage directly and always returns true; Minecraft also applies armor,
	 * invulnerability time and events.
	 */
	public boolean hurt(DamageSource source, float amount) { health = Math.max(0, health - amount); return true; }

	/**
	 * Replaces any active instance; Minecraft merges the two instead.
	 */
	public boolean addEffect(MobEffectInstance effect) { activeEffects.put(effect.getEffect(), effect); return true; }

	public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
	public void removeEffect(Holder<MobEffect> effect) { activeEffects.remove(effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
	public boolean isPushable() { return true; }

	protected void doPush(Entity entity) {}

	protected SoundEvent getHurtSound(DamageSource damageSource) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	protected float getSoundVolume() { return 1.0f; }
}
