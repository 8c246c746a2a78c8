// Stand-in for Minecraft.
package net.minecraft.world.phys;

public abstract class HitResult {
	public abstract Type getType();

	public enum Type {
		/**
		 * Minecraft also has MISS.
		 */
		BLOCK, ENTITY
	}
}
