/*
 * Gives the NARIZ entity its attribute set and registers the magic projectile's model layer and
 * renderer. Each static handler runs when the event bus fires its matching event.
 */
package net.lorvavo.armasraras.event;

import net.lorvavo.armasraras.ModEntityAttributes;
import net.lorvavo.armasraras.entity.ModEntities;
import net.lorvavo.armasraras.entity.ProyectilMagicoModel;
import net.lorvavo.armasraras.entity.ProyectilMagicoRenderer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@EventBusSubscriber(modid = "armasraras")
public class ClientEventHandler {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Building here fixes the attribute set for the entity type. get resolves the deferred
        // entity entry, which is already registered by the time this event fires.
        event.put(ModEntities.NARIZ.get(), ModEntityAttributes.createNarizAttributes().build());
    }

    // Registrar definiciones de capas del modelo
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(
                ProyectilMagicoModel.LAYER_LOCATION,
                ProyectilMagicoModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.PROYECTIL_MAGICO.get(), ProyectilMagicoRenderer::new);
    }
}
