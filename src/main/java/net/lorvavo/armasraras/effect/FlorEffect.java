package net.lorvavo.armasraras.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// Efecto de la flor: permite olfatear criaturas (ver PlayerInteractionHandler)
public class FlorEffect extends MobEffect {
    public FlorEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
