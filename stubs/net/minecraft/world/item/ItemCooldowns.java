// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	private final Map<Item, Integer> ticks = new HashMap<>();

	/**
	 * Never expires, unlike Minecraft.
	 */
	public void addCooldown(Item item, int ticks) { this.ticks.put(item, ticks); }
	public boolean isOnCooldown(Item item) { return ticks.containsKey(item); }
}
