// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
	private final Properties properties;

	public Item(Properties properties) { this.properties = properties; }

	public Item asItem() { return this; }

	public String getDescriptionId() { return BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item"); }

	/**
	 * This stub always passes, even for food, while Minecraft starts using an edible item.
	 */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.getItemInHand(hand));
	}

	// comer: da sus efectos y deja lo que queda
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		var food = properties.food;
		if (food == null) { return stack; }
		for (FoodProperties.PossibleEffect effect : food.effects()) {
			if (level.random.nextFloat() < effect.probability()) { entity.addEffect(effect.effect().get()); }
		}
		stack.shrink(1);
		return stack.isEmpty() && food.usingConvertsTo() != null ? new ItemStack(food.usingConvertsTo()) : stack;
	}

	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

	public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) { return false; }
	public boolean isEnchantable(ItemStack stack) { return false; }
	public int getEnchantmentValue() { return 0; }

	public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }

	public static class Properties {
		private FoodProperties food;

		/**
		 * The stack size and no-repair settings are ignored here, while Minecraft's Properties
		 * stores both.
		 */
		public Properties stacksTo(int maxStackSize) { return this; }
		public Properties setNoRepair() { return this; }
		public Properties food(FoodProperties food) { this.food = food; return this; }
	}
}
