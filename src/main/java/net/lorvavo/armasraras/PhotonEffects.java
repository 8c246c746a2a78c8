/*
 * Starts a Photon visual effect attached to an entity on the client side only. The effect is
 * looked up by path in the "photon" namespace, and nothing happens if it is not found.
 */
package net.lorvavo.armasraras;

import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class PhotonEffects {

    public static void bindEffectToEntity(Entity entity, String effectPath) {
        if (entity.level().isClientSide()) {
            FX fx = FXHelper.getFX(ResourceLocation.fromNamespaceAndPath("photon", effectPath));
            if (fx != null) {
                // With AutoRotate.NONE the effect follows the entity's position but not its
                // rotation.
                new EntityEffectExecutor(fx, entity.level(), entity, EntityEffectExecutor.AutoRotate.NONE).start();
            }
        }
    }


}
