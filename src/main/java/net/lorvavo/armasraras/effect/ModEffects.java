/*
 * Deferred register for this mod's mob effects. "flor" is a neutral effect that adds a
 * sneaking-speed modifier. "tinnitus" is a harmful effect exposed as CONFUSION_EFFECT. register
 * attaches the deferred register to the mod bus so both entries exist after registration.
 */
package net.lorvavo.armasraras.effect;

import net.lorvavo.armasraras.ArmasRaras;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, ArmasRaras.MOD_ID);

    /**
     * ADD_MULTIPLIED_TOTAL with amount 2 multiplies the final value by 1 + 2, so a sneaking speed
     * of 0.3 becomes 0.9.
     */
    public static final Holder<MobEffect> FLOR_EFFECT = MOB_EFFECTS.register("flor",
            () -> new FlorEffect(MobEffectCategory.NEUTRAL, 0x7C8FC6)
                    .addAttributeModifier(Attributes.SNEAKING_SPEED, ResourceLocation.fromNamespaceAndPath(ArmasRaras.MOD_ID, "flor"), 2F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    /**
     * The registry name is "tinnitus", while code refers to this holder as CONFUSION_EFFECT.
     */
    public static final Holder<MobEffect> CONFUSION_EFFECT = MOB_EFFECTS.register("tinnitus",
            () -> new ConfussionEffect(MobEffectCategory.HARMFUL, 0x099D9F));

    /**
     * Must be called from the mod constructor, before the registry events fire, or these effects
     * are never created.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
