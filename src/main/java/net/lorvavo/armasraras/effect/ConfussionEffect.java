package net.lorvavo.armasraras.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// Tinnitus: pitido y controles confundidos en el cliente (ver ClientInputEvents)
public class ConfussionEffect extends MobEffect {
    public ConfussionEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
