/*
 * Throwable flash bomb item. On the server, use spawns a BombaFlashProjectileEntity aimed along
 * the player's view at speed 1.5 with no spread. It takes one bomb from the stack unless the
 * player has instabuild, as in creative mode.
 */
package net.lorvavo.armasraras.item.custom;

import net.lorvavo.armasraras.entity.custom.BombaFlashProjectileEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BombaFlashItem extends Item {

    public BombaFlashItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        if (!level.isClientSide) {
            // Lanzar la bomba hacia donde mira el jugador
            BombaFlashProjectileEntity bomba = new BombaFlashProjectileEntity(player, level);
            bomba.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 0.0F);
            level.addFreshEntity(bomba);
        }

        // Runs on both sides, so the client's stack also shrinks at once. sidedSuccess then
        // reports SUCCESS on the client, which swings the arm, and CONSUME on the server.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
