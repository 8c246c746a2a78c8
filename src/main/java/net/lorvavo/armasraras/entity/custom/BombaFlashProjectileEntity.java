/*
 * An arrow-based thrown projectile that blinds on landing: striking a living entity deals 1 damage
 * and removes the projectile at once, while striking a block sets off a smoke and blindness burst.
 * Each block hit binds four named effects to the entity, blinds and confuses players inside a cube
 * around it, and records a pair of orientation values for the face struck. The first block contact
 * sets a flag, and tick() then uses it to count ticks and remove the entity 200 ticks later on the
 * server. The flag and the counter are saved with the entity, so the countdown resumes after a
 * reload.
 */
package net.lorvavo.armasraras.entity.custom;

import java.util.List;

import net.lorvavo.armasraras.PhotonEffects;
import net.lorvavo.armasraras.entity.ModEntities;
import net.lorvavo.armasraras.item.ModItems;
import net.lorvavo.armasraras.sound.ModSounds;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;

public class BombaFlashProjectileEntity extends AbstractArrow {

    private float rotation; // rotation over time
    /**
     * Set by onHitBlock from the face struck and null until the first block hit, so anything
     * reading it must handle null.
     */
    public Vec2 groundedOffset;

    public int lifeTicks = 0;
    public final int MAX_LIFE_TICKS = 400;
    private boolean touchedGround = false;
    /**
     * Counts ticks since the first block contact and only advances once touchedGround is set.
     */
    private int groundTicks = 0;
    private static final int DESPAWN_DELAY = 200;

    public BombaFlashProjectileEntity(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    public BombaFlashProjectileEntity(LivingEntity shooter, Level level) {
        // The item stack is given to the arrow base as its pickup item, but pickup is then
        // disallowed, so the landed projectile cannot be collected.
        super(ModEntities.BOMBA_FLASH.get(), shooter, level, new ItemStack(ModItems.BOMBA_FLASH.get()), null);
        this.pickup = Pickup.DISALLOWED;
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return null;
    }

    public CommandSourceStack createCommandSourceStack() {
        // Builds a command source at the projectile's position and rotation with permission level
        // 4; the level is filled in on a server and left null on the client.
        return new CommandSourceStack(CommandSource.NULL, this.position(), this.getRotationVector(), this.level() instanceof ServerLevel ? (ServerLevel)this.level() : null, 4, this.getName().getString(), this.getDisplayName(), this.level().getServer(), this);
    }

    public float getRenderingRotation() {
        // Each call advances the angle by half a degree, so the spin speed depends on how often
        // this is called; after 720 calls the value reaches 360 and wraps back to 0.
        this.rotation += 0.5f;
        if (this.rotation >= 360) {
            this.rotation = 0.0f;
        }
        return this.rotation;
    }

    private void playSpawnSound() {
        if (!this.level().isClientSide) {
            // Only the server plays it, and the null player means every nearby player hears it,
            // the thrower included; pitch varies from 0.9 to 1.1.
            this.level().playSound(
                    null,
                    this.getX(), this.getY(), this.getZ(),
                    ModSounds.BOMBA_FLASH.get(),
                    this.getSoundSource(),
                    1.0f,
                    0.9f + this.random.nextFloat() * 0.2f
            );
        }
    }

    public boolean isGrounded() {
        return this.inGround;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // Gives a small downward velocity with gravity restored, which lasts only until the entity
        // is removed below.
        this.setDeltaMovement(0, -0.1, 0);
        this.setNoGravity(false);

        Entity entity = result.getEntity();

        entity.hurt(this.damageSources().thrown(this, this.getOwner()), 1.0f);

        if (!this.level().isClientSide) {
            // Clients receive entity event 3 before the server discards the projectile; the entity
            // that was hit gets no blindness, since that happens only on block hits.
            this.level().broadcastEntityEvent(this, (byte) 3);
            this.discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);

        // The sounds and the contact flag happen only on the first block hit, so a later hit, such
        // as after a bounce, does not restart the despawn countdown.
        if (result.getType() == HitResult.Type.BLOCK && !this.touchedGround) {
            // Marca el momento de contacto con suelo
            this.touchedGround = true;
            this.groundTicks = 0;

            // Sonido inicial de impacto
            playGroundImpactSound();
            playSpawnSound();
        }

        // Unlike the block above, these effects and the blinding run on every block hit, not just
        // the first.
        PhotonEffects.bindEffectToEntity(this, "smokecircle1");
        PhotonEffects.bindEffectToEntity(this, "smokepalo1");
        PhotonEffects.bindEffectToEntity(this, "smokebola1");
        PhotonEffects.bindEffectToEntity(this, "ceguera6");

        aplicarCegueraAJugadoresCercanos();

        // Only one branch matches, since a hit reports one face; for example, landing on top of a
        // block (UP) gives (285, 180).
        if (result.getDirection() == Direction.SOUTH)
            this.groundedOffset = new Vec2(215, 180);
        if (result.getDirection() == Direction.NORTH)
            this.groundedOffset = new Vec2(215, 0);
        if (result.getDirection() == Direction.EAST)
            this.groundedOffset = new Vec2(215, -90);
        if (result.getDirection() == Direction.WEST)
            this.groundedOffset = new Vec2(215, 90);
        if (result.getDirection() == Direction.DOWN)
            this.groundedOffset = new Vec2(115, 180);
        if (result.getDirection() == Direction.UP)
            this.groundedOffset = new Vec2(285, 180);
    }

    private void aplicarCegueraAJugadoresCercanos() {
        double radio = 5.0; // radio de 5 bloques

        // Crear una caja imaginaria (AABB) alrededor del punto de impacto
        AABB area = new AABB(
                this.getX() - radio,
                this.getY() - radio,
                this.getZ() - radio,
                this.getX() + radio,
                this.getY() + radio,
                this.getZ() + radio
        );

        // Buscar jugadores dentro del área
        List<Player> jugadoresCercanos = this.level().getEntitiesOfClass(Player.class, area);

        // Aplicar el efecto a cada jugador encontrado
        for (Player jugador : jugadoresCercanos) {
            // Both effects are created with the ambient, particle and icon flags all false;
            // CONFUSION with amplifier 1 is level II.
            jugador.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 300, 0, false, false, false)); // 15 segundos
            jugador.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 260, 1, false, false, false)); // 13 segundos
        }
    }

    @Override
    public void tick() {
        super.tick();

        // Contar los ticks desde el contacto con el suelo
        if (this.touchedGround) {
            this.groundTicks++;

            // Eliminar la entidad tras cierto tiempo desde el contacto
            if (this.groundTicks >= DESPAWN_DELAY && !this.level().isClientSide) {
                this.discard();
            }
        }

        // Reproducir sonido en el primer tick analizado si se ha tocado el suelo
        if (this.groundTicks == 1) {
            playSpawnSound();
        }
    }

    private void playGroundImpactSound() {
        if (!this.level().isClientSide) {
            // Louder than the spawn sound, at volume 3, with a wider pitch range of 0.8 to 1.2.
            this.level().playSound(
                    null,
                    this.getX(), this.getY(), this.getZ(),
                    ModSounds.BOMBA_FLASH.get(),
                    this.getSoundSource(),
                    3.0f,
                    0.8f + this.random.nextFloat() * 0.4f
            );
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Saving both the flag and the count lets the 200-tick countdown resume where it stopped
        // after a reload.
        compound.putBoolean("TouchedGround", this.touchedGround);
        compound.putInt("GroundTicks", this.groundTicks);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        this.touchedGround = compound.getBoolean("TouchedGround");
        this.groundTicks = compound.getInt("GroundTicks");
    }


}
