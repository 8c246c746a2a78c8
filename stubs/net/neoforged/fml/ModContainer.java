// Stand-in for FML.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
	private final IEventBus eventBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
	private final Map<Class<?>, Object> extensionPoints = new HashMap<>();
	/**
	 * The mod id is dropped here, while FML's container keeps and exposes it.
	 */
	public ModContainer(String modId) {}
	public IEventBus getEventBus() { return eventBus; }
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
	public <T> void registerExtensionPoint(Class<T> point, T extension) { extensionPoints.put(point, extension); }

	public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensionPoints.get(point))); }
}
