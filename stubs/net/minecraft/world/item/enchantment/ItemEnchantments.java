// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.core.*;

public class ItemEnchantments {
	private final Object2IntMap<Holder<Enchantment>> enchantments;

	public ItemEnchantments(Object2IntMap<Holder<Enchantment>> enchantments) {
		this.enchantments = new Object2IntOpenHashMap<>(enchantments);
	}

	public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return enchantments.object2IntEntrySet(); }
}
