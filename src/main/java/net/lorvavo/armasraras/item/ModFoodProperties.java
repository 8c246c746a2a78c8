/*
 * Defines the flower bowl food, which can be eaten even when full, hands back an empty bowl and
 * applies the custom flower effect.
 */
package net.lorvavo.armasraras.item;

import net.lorvavo.armasraras.effect.ModEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Items;

public class ModFoodProperties {
    public static final FoodProperties BOWL_PLANT = new FoodProperties.Builder()
            .usingConvertsTo(Items.BOWL)  // ESTO es lo que deja el tazón
            .nutrition(3)
            .saturationModifier(0.25f)
            .alwaysEdible()
            .effect(() -> new MobEffectInstance(ModEffects.FLOR_EFFECT, 3600), 100.0f)
            .build();
}
