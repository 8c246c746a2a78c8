/*
 * A floating, unpushable GeckoLib-animated animal with no AI goals that hovers above a target set
 * through setTargetToFollow and removes itself after 400 ticks. Each tick it counts its age, plays
 * a spawn sound on the first tick, binds a named effect, steers toward a point 15 blocks above the
 * target's head and runs its own ambient sound timer. At tick 400 it plays a death sound and is
 * discarded. Breeding and food are turned off, and the animation controller loops a single idle
 * animation.
 */
package net.lorvavo.armasraras.entity.custom;

import net.lorvavo.armasraras.PhotonEffects;
import net.lorvavo.armasraras.sound.ModSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public class NarizEntity extends Animal implements GeoEntity {

    /**
     * One cache per entity instance, handed to GeckoLib through getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * Null until setTargetToFollow is called; while it is null or dead, tick leaves the velocity
     * unchanged.
     */
    private LivingEntity targetToFollow;
    /**
     * Age in ticks; the 400-tick limit is 20 seconds at 20 ticks per second.
     */
    private int lifeTicks = 0;
    private final int maxLifeTicks = 400;
    private int ambientSoundCooldown = 0;
    /**
     * With a base of 0, the wait after each check is just the random 0 to 4 added in
     * tickAmbientSound.
     */
    private static final int AMBIENT_SOUND_COOLDOWN = 0;

    public NarizEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void registerGoals() {
        // Sin objetivos de IA
    }

    @Override
    public boolean isNoGravity() {
        // Always reporting no gravity keeps it floating, so only the follow velocity moves it up
        // or down.
        return true;
    }

    public void setTargetToFollow(LivingEntity target) {
        this.targetToFollow = target;
    }

    @Override
    public void tick() {
        super.tick();
        lifeTicks++;

        if(lifeTicks == 1) {
            playSpawnSound();
        }

        // Re-bound on every tick rather than once at spawn.
        PhotonEffects.bindEffectToEntity(this, "hueler");

        if (this.targetToFollow != null && this.targetToFollow.isAlive()) {
            double targetX = this.targetToFollow.getX();
            double targetY = this.targetToFollow.getY() + this.targetToFollow.getBbHeight() + 15; // altura objetivo: 15 bloques sobre la cabeza
            double targetZ = this.targetToFollow.getZ();

            double dx = targetX - this.getX();
            double dy = targetY - this.getY();
            double dz = targetZ - this.getZ();

            // Velocity is 20 percent of the remaining offset, so it slows as it closes in: with
            // the entity at y 70 and a target 1.8 tall standing at y 64, the aim is y 80.8 and the
            // vertical speed is 2.16 blocks per tick.
            this.setDeltaMovement(dx * 0.2, dy * 0.2, dz * 0.2); // multiplicadores para suavidad
        }

        tickAmbientSound();

        // Checked after movement and sound, so the last tick still moves; the death sound plays on
        // the server just before the discard.
        if(lifeTicks >=  maxLifeTicks) {
            playDeathSound();
            this.discard();
        }
    }

    /**
     * Together with the empty doPush and push below, other entities cannot shove it and it shoves
     * nothing.
     */
    public boolean isPushable() {
        return false;
    }

    @Override
    protected void doPush(Entity entity) {
        // No empuja a otras entidades
    }

    @Override
    public void push(double x, double y, double z) {}

    @Override
    public boolean isFood(ItemStack stack) {
        return false;
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 starts the idle animation without blending.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private PlayState predicate(AnimationState<GeoAnimatable> geoAnimatableAnimationState) {
        geoAnimatableAnimationState.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    private void playSpawnSound() {
        if (!this.level().isClientSide) {
            this.level().playSound(
                    null,
                    this.getX(), this.getY(), this.getZ(),
                    ModSounds.NARIZ_SPAWN.get(),
                    this.getSoundSource(),
                    3.0f,
                    0.9f + this.random.nextFloat() * 0.2f
            );
        }
    }

    private void playDeathSound() {
        if (!this.level().isClientSide) {
            this.level().playSound(
                    null,
                    this.getX(), this.getY(), this.getZ(),
                    ModSounds.NARIZ_DEATH.get(),
                    this.getSoundSource(),
                    3.0f,
                    0.8f + this.random.nextFloat() * 0.4f
            );
        }
    }

    private void tickAmbientSound() {
        if (ambientSoundCooldown <= 0) {
            // Each time the wait runs out, the server has a 1 in 4 chance to play both sounds
            // together, each pitched 1.0 to 1.2; the wait is rerolled whether or not they played.
            if (!this.level().isClientSide && this.random.nextInt(4) == 0) {
                this.playSound(ModSounds.HUELER1.get(), 1.0f, 1.0f + this.random.nextFloat() * 0.2f);
                this.playSound(ModSounds.HUELER2.get(), 1.0f, 1.0f + this.random.nextFloat() * 0.2f);
            }
            // The next check comes 1 to 5 ticks later: a roll of 4 spends four ticks counting
            // down, then checks on the fifth.
            ambientSoundCooldown = AMBIENT_SOUND_COOLDOWN + this.random.nextInt(5); // +0~4 ticks de variación
        } else {
            ambientSoundCooldown--;
        }
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.HUELER1.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.NARIZ_DEATH.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.NARIZ_DEATH.get(); // reutiliza el de muerte
    }

    @Override
    protected float getSoundVolume() {
        // This volume applies when the mob plays the sounds returned by the three methods above,
        // not to the calls in tickAmbientSound, which pass their own volume.
        return 3.0f; // más fuerte
    }
}
