/*
 * Mod entry point. The constructor passes the mod event bus to each deferred registry holder
 * (creative tabs, entities, particles, enchantment effects, sounds, items and effects) so their
 * entries are created when registration runs. It also attaches the setup and creative-tab
 * listeners, registers the Nariz renderer and registers the common config spec. Two nested
 * client-only subscribers register entity renderers at client setup, bind the crystal particle
 * sprite set and handle tooltips for staff items. Instance methods marked @SubscribeEvent are
 * reached through the game-bus registration of this object.
 */
package net.lorvavo.armasraras;

import com.mojang.logging.LogUtils;

import net.lorvavo.armasraras.effect.ModEffects;
import net.lorvavo.armasraras.enchantment.custom.ModEnchantmentEffects;
import net.lorvavo.armasraras.entity.ModEntities;
import net.lorvavo.armasraras.entity.client.BombaFlashProjectileRenderer;
import net.lorvavo.armasraras.item.ModCreativeModeTabs;
import net.lorvavo.armasraras.item.ModItems;
import net.lorvavo.armasraras.item.StaffData;
import net.lorvavo.armasraras.item.custom.StaffItem;
import net.lorvavo.armasraras.particle.CrystalParticles;
import net.lorvavo.armasraras.particle.ModParticles;
import net.lorvavo.armasraras.sound.ModSounds;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(ArmasRaras.MOD_ID)
public class ArmasRaras {
    /**
     * Namespace shared by every registry, resource location and subscriber annotation in the mod.
     * Changing it moves asset paths such as the Nariz texture.
     */
    public static final String MOD_ID = "armasraras";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * NeoForge builds this object once and passes the mod's own bus. Registries and listeners must
     * be attached here, before the registration events they depend on fire.
     */
    public ArmasRaras(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        NeoForge.EVENT_BUS.register(this);
        ModCreativeModeTabs.register(modEventBus);
        ModEntities.register(modEventBus);
        ModParticles.register(modEventBus);
        ModEnchantmentEffects.register(modEventBus);
        ModSounds.register(modEventBus);
        ModItems.register(modEventBus);
       ModEffects.register(modEventBus);



        NeoForge.EVENT_BUS.register(this);


        // Listens at normal priority and skips canceled events. It maps the Nariz entity type to
        // its GeckoLib renderer factory.
        modEventBus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterRenderers.class, event -> {
            event.registerEntityRenderer(ModEntities.NARIZ.get(), NarizRenderer::new);
        });


        modEventBus.addListener(this::addCreative);




        // A COMMON config is loaded on both client and server, and its values are defined by
        // Config.SPEC.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Builds the Nariz attribute set from ModEntityAttributes and stores it for that entity type
     * on the attribute creation event.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.NARIZ.get(), ModEntityAttributes.createNarizAttributes().build());
    }

   private void commonSetup(FMLCommonSetupEvent event) {

   }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
        }

    }
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {


    }

    /**
     * Restricted to Dist.CLIENT, so renderer and particle classes are only loaded on a physical
     * client.
     */
    @EventBusSubscriber(modid = MOD_ID, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
         // Binds each entity type to the renderer factory called when an instance of it first
         // needs drawing.
         EntityRenderers.register(ModEntities.BOMBA_FLASH.get(), BombaFlashProjectileRenderer::new);
            EntityRenderers.register(ModEntities.NARIZ.get(), NarizRenderer::new);



        }
        /**
         * The provider receives the SpriteSet loaded for CRYSTAL_PARTICLES and builds the
         * particles from it.
         */
        @SubscribeEvent
        public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
            // se asocia el sprite con CRYSTAL_PARTICLES
            event.registerSpriteSet(ModParticles.CRYSTAL_PARTICLES.get(), CrystalParticles.Provider::new);
        }

    }

    /**
     * Client-only listeners for in-game events, separate from the lifecycle listeners above.
     */
    @EventBusSubscriber(modid = MOD_ID, value = Dist.CLIENT)
    public static class ClientGameEvents {

        @SubscribeEvent
        public static void onItemTooltip(ItemTooltipEvent event) {

            // Only stacks whose item is a StaffItem have their stats read from StaffData.
            if (event.getItemStack().getItem() instanceof StaffItem) {
                StaffData.getStats(event.getItemStack());
            }
        }

    }
}
