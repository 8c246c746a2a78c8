// Stand-in for Minecraft.
package net.minecraft.world.phys;

public class AABB {
	private final Vec3 min;
	private final Vec3 max;

	/**
	 * Corners are kept as given, while Minecraft sorts each axis pair.
	 */
	public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { min = new Vec3(minX, minY, minZ); max = new Vec3(maxX, maxY, maxZ); }

	public boolean contains(Vec3 p) { return p.x >= min.x && p.x < max.x && p.y >= min.y && p.y < max.y && p.z >= min.z && p.z < max.z; }
}
