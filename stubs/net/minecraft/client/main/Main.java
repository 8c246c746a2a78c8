// Stand-in for launching Minecraft with NeoForge: the start and the one example.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.mojang.logging.*;
import net.minecraft.client.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
import org.slf4j.*;
import software.bernie.geckolib.animatable.*;

public class Main {
	private static final Logger LOGGER = LogUtils.getLogger();
	public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();

	/**
	 * Unlike the real entry point, which runs the game loop until the window closes, this returns
	 * once loading, the player's join and the registry logging finish.
	 */
	public static void main(String[] args) throws Exception {
		int i = List.of(args).indexOf("--username");
		var minecraft = new Minecraft(new User(i >= 0 ? args[i + 1] : "Dev"), new MinecraftServer());
		minecraft.level = new ClientLevel();
		var overworld = minecraft.getSingleplayerServer().overworld();

		// el mod, donde lo busca FML: la raíz con META-INF/neoforge.mods.toml
		var root = Path.of(Main.class.getResource("/META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				var name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
				classes.add(Class.forName(name, false, Main.class.getClassLoader()));
			}
		}
		for (Class<?> type : classes) {
			var mod = type.getAnnotation(Mod.class);
			if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) {
				var container = MODS.computeIfAbsent(mod.value(), ModContainer::new);
				var constructor = type.getConstructors()[0];
				constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
						.map(p -> p == IEventBus.class ? container.getEventBus() : p == ModContainer.class ? container : Dist.CLIENT).toArray());
			}
		}
		for (Class<?> type : classes) {
			var subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
				subscribe(type, MODS.get(subscriber.modid()).getEventBus());
			}
		}
		MODS.keySet().forEach(Component::loadLanguage);

		// los eventos de carga, en el orden del juego
		BuiltInRegistries.REGISTRY.values().forEach(registry -> post(new RegisterEvent(registry)));
		// NeoForge dispatches common and client setup in parallel on worker threads; here every
		// event runs in turn on the calling thread.
		post(new FMLCommonSetupEvent());
		post(new EntityAttributeCreationEvent());
		post(new RegisterPayloadHandlersEvent());
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
			// The real game builds tab contents when they are needed, not at startup.
			BuiltInRegistries.CREATIVE_MODE_TAB.get(id).buildContents(new CreativeModeTab.ItemDisplayParameters());
		}
		post(new FMLClientSetupEvent());
		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.forEach((location, layer) -> layers.put(location, layer.get()));
		post(new EntityRenderersEvent.RegisterRenderers());
		post(new RegisterParticleProvidersEvent(minecraft.particleEngine));
		minecraft.entityRenderers.putAll(EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers)));
		for (Item item : BuiltInRegistries.ITEM) {
			if (item instanceof GeoItem geoItem) {
				geoItem.createGeoRenderer(provider -> minecraft.itemRenderers.put(item, provider.getGeoItemRenderer()));
			}
		}

		// entra un jugador, con su gemelo en el cliente
		NeoForge.EVENT_BUS.post(new ServerStartingEvent());
		// The real client joins a world only after the player picks one; here a server player and
		// its client twin, sharing an id, exist at once.
		var player = new ServerPlayer(overworld, minecraft.getUser().getName());
		overworld.addFreshEntity(player);
		minecraft.player = new LocalPlayer(minecraft.level, minecraft.getUser().getName());
		minecraft.player.setId(player.getId());
		minecraft.level.addFreshEntity(minecraft.player);

		BuiltInRegistries.REGISTRY.values().forEach(registry -> registry.keySet().stream().filter(id -> MODS.containsKey(id.getNamespace()))
				.forEach(id -> LOGGER.info("registered {} {}", registry.key().location().getPath(), id)));
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			LOGGER.info("tab {}: {}", tab.getDisplayName().getString(), tab.getDisplayItems().stream().map(s -> s.getHoverName().getString()).toList());
		}
		minecraft.entityRenderers.forEach((type, r) -> LOGGER.info("renderer for {}: {}", BuiltInRegistries.ENTITY_TYPE.getKey(type), r.getClass().getSimpleName()));
		minecraft.itemRenderers.forEach((item, r) -> LOGGER.info("renderer for {}: {}", BuiltInRegistries.ITEM.getKey(item), r.getClass().getSimpleName()));
	}

	// la regla de FML: al bus del mod si todos sus eventos lo son, al del juego si ninguno
	private static void subscribe(Class<?> type, IEventBus modBus) {
		var listeners = Arrays.stream(type.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(SubscribeEvent.class)).toList();
		long modEvents = listeners.stream().filter(m -> IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0])).count();
		if (modEvents > 0 && modEvents < listeners.size()) {
			throw new IllegalStateException(type.getName() + " has listeners for both mod-bus and game-bus events");
		}
		(modEvents > 0 ? modBus : NeoForge.EVENT_BUS).register(type);
	}

	private static <T extends Event> T post(T event) {
		MODS.values().forEach(container -> container.getEventBus().post(event));
		return event;
	}
}
