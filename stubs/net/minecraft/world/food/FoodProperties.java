// Stand-in for Minecraft.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;

public record FoodProperties(ItemLike usingConvertsTo, List<PossibleEffect> effects) {
	public record PossibleEffect(Supplier<MobEffectInstance> effect, float probability) {}

	public static class Builder {
		private ItemLike usingConvertsTo;
		private final List<PossibleEffect> effects = new ArrayList<>();

		/**
		 * The nutrition, saturation and always-edible settings are dropped in this stub, while
		 * Minecraft's builder stores them.
		 */
		public Builder nutrition(int nutrition) { return this; }
		public Builder saturationModifier(float modifier) { return this; }
		public Builder alwaysEdible() { return this; }
		public Builder usingConvertsTo(ItemLike item) { this.usingConvertsTo = item; return this; }
		public Builder effect(Supplier<MobEffectInstance> effect, float chance) { effects.add(new PossibleEffect(effect, chance)); return this; }
		public FoodProperties build() { return new FoodProperties(usingConvertsTo, List.copyOf(effects)); }
	}
}
