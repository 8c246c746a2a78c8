// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
	private final Direction direction;

	/**
	 * Drops location, unlike Minecraft.
	 */
	public BlockHitResult(Vec3 location, Direction direction) { this.direction = direction; }

	public Direction getDirection() { return direction; }

	public Type getType() { return Type.BLOCK; }
}
