/*
 * Staff projectile built on AbstractArrow: it cannot be picked up, and it carries its own damage,
 * a copy of the staff stack and the slot that stack came from, all set before it hits. On the
 * server, hitting a living entity deals that damage as a thrown source credited to the owner. If
 * the owner is a server player and the copy is a StaffItem, it also calls
 * StaffItem.onProjectileHit, which lets the staff grow. Any entity hit then gives five crystal
 * particles and a crystal sound and removes the projectile; a block hit plays a cling sound and
 * removes it.
 */
package net.lorvavo.armasraras.entity;

import net.lorvavo.armasraras.item.custom.StaffItem;
import net.lorvavo.armasraras.particle.ModParticles;
import net.lorvavo.armasraras.sound.ModSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class ProyectilMagicoEntity extends AbstractArrow {

    /**
     * The stack is copied, so later edits to the player's held stack do not change what
     * onProjectileHit receives. It stays EMPTY when no staff was set, and then the StaffItem check
     * fails and nothing grows.
     */
    private ItemStack bastonSource = ItemStack.EMPTY; // copia del bastón que disparó
    /**
     * Stays -1 until setStaffSlot is called, and is passed unchanged to onProjectileHit.
     */
    private int staffSlot = -1;
    /**
     * Defaults to 0, so a projectile fired without setDamage hurts its target for 0.
     */
    private float damage;

    public ProyectilMagicoEntity(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    public ProyectilMagicoEntity(Level level, Player player) {
        this(ModEntities.PROYECTIL_MAGICO.get(), level);
        this.setOwner(player);
    }

    public void setBastonSource(ItemStack stack) {
        this.bastonSource = stack.copy();
    }

    public void setStaffSlot(int slot) {
        this.staffSlot = slot;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return ItemStack.EMPTY; // no se recoge
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // The client stops here, so everything below runs only on the server, which is also why
        // the later cast to ServerLevel holds.
        if (this.level().isClientSide) {
            return;
        }

        if (result.getEntity() instanceof LivingEntity objetivo) {
            objetivo.hurt(this.damageSources().thrown(this, this.getOwner()), this.damage);

            // El bastón crece con cada acierto
            if (this.getOwner() instanceof ServerPlayer jugador && this.bastonSource.getItem() instanceof StaffItem staff) {
                staff.onProjectileHit(this.bastonSource, jugador, this.staffSlot);
            }
        }

        ((ServerLevel) this.level()).sendParticles(ModParticles.CRYSTAL_PARTICLES.get(),
                this.getX(), this.getY(), this.getZ(), 5, 0.2, 0.2, 0.2, 0.05);
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                ModSounds.CRYSTAL.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
        this.discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);
        if (!this.level().isClientSide) {
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    ModSounds.CLING.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
            this.discard();
        }
    }
}
