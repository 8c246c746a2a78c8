// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	public Pickup pickup;
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

	/**
	 * Both stacks are ignored here; Minecraft stores the pickup item and the weapon.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, ItemStack firedFromWeapon) {
		this(type, level);
		setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
		setOwner(owner);
	}

	public enum Pickup { DISALLOWED }

	protected abstract ItemStack getDefaultPickupItem();

	protected void onHitBlock(BlockHitResult result) { super.onHitBlock(result); inGround = true; setDeltaMovement(Vec3.ZERO); }
}
