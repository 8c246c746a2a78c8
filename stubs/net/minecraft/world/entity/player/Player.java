// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();

	protected Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; uuid = UUID.nameUUIDFromBytes(name.getBytes()); }

	/**
	 * Posts only the Post tick event; NeoForge also fires PlayerTickEvent.Pre before the player's
	 * tick.
	 */
	public void tick() { super.tick(); aiStep(); NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this)); }

	protected void aiStep() {}

	public Component getName() { return Component.literal(name); }
	public Inventory getInventory() { return inventory; }

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.getItem(Inventory.SLOT_OFFHAND);
	}

	public ItemCooldowns getCooldowns() { return cooldowns; }
	public Abilities getAbilities() { return abilities; }
}
