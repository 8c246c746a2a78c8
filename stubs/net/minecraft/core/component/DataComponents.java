// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;

public class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("custom_data");
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>("enchantments");
}
