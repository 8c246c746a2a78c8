/*
 * Registers the flash bomb's 3D model layer and a renderer for the magic projectile entity, each
 * in a static handler that the event bus calls.
 */
package net.lorvavo.armasraras.event;

import net.lorvavo.armasraras.entity.ModEntities;
import net.lorvavo.armasraras.entity.ProyectilMagicoRenderer;
import net.lorvavo.armasraras.entity.client.BombaFlashProjectileModel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "armasraras")
public class ModEventBusEvents {

    // Registrar el LAYER de tu modelo 3D de la bomba
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(
                BombaFlashProjectileModel.LAYER_LOCATION,
                BombaFlashProjectileModel::createBodyLayer
        );
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is called later with the renderer context, so no renderer
        // instance exists yet at this point.
        event.registerEntityRenderer(ModEntities.PROYECTIL_MAGICO.get(), ProyectilMagicoRenderer::new);
    }
}
