/*
 * Replaces this item's melee hit. Left-clicking an entity makes the server run a prefixed command
 * as the player, aimed at every entity of the armasraras:bomba_flash type.
 */
package net.lorvavo.armasraras.item.custom;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PruebaItem extends Item {

    public PruebaItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        if (!player.level().isClientSide()) {
            // Solo en el servidor
            player.getServer().getCommands().performPrefixedCommand(
                    player.createCommandSourceStack(),
                    "/photon fx photon:ceguera5 entity @e[type=armasraras:bomba_flash]"
            );
        }
        // Returning true marks the click as handled, which cancels the normal attack on the
        // clicked entity.
        return true;
    }
}
