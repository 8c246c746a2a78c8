// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack itemStack;

	public ItemTooltipEvent(ItemStack itemStack, Player player) { super(player); this.itemStack = itemStack; }

	public ItemStack getItemStack() { return itemStack; }
}
