/*
 * Horn item: each use plays a horn sound and, on the server, gives the confusion effect for 200
 * ticks to every living entity in a box reaching 10 blocks each way from the player (20 blocks
 * across), except the player. It then puts the horn on a 100-tick cooldown.
 */
package net.lorvavo.armasraras.item.custom;

import net.lorvavo.armasraras.effect.ModEffects;
import net.lorvavo.armasraras.sound.ModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class EchoHorn extends Item {

    private static final double RADIO = 10.0;         // bloques
    private static final int DURACION_TINNITUS = 200; // 10 segundos
    private static final int COOLDOWN_TICKS = 100;    // 5 segundos

    public EchoHorn(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // With a null player the server sends the sound to every nearby client, the user included;
        // the matching client-side call plays nothing by itself.
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                ModSounds.HORN.get(), SoundSource.PLAYERS, 1.0f, 1.0f);

        if (!level.isClientSide) {
            AABB area = new AABB(
                    player.getX() - RADIO, player.getY() - RADIO, player.getZ() - RADIO,
                    player.getX() + RADIO, player.getY() + RADIO, player.getZ() + RADIO);

            // Tinnitus a todos los que estén cerca, menos a quien toca el cuerno
            for (LivingEntity entidad : level.getEntitiesOfClass(LivingEntity.class, area)) {
                if (entidad != player) {
                    // If the entity already has the effect with less time left, the new instance
                    // brings it back up to 200 ticks, so a second blast resets the duration.
                    entidad.addEffect(new MobEffectInstance(ModEffects.CONFUSION_EFFECT, DURACION_TINNITUS));
                }
            }
        }

        // Set on both sides, so the client greys the item out at the same moment the server blocks
        // reuse.
        player.getCooldowns().addCooldown(this, COOLDOWN_TICKS);

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
