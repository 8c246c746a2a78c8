// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	public Registry(ResourceKey<Registry<T>> key) { this.key = key; }
	public ResourceKey<Registry<T>> key() { return key; }

	public void register(ResourceLocation id, T value) {
		if (byId.putIfAbsent(id, value) != null) { throw new IllegalStateException("Duplicate registration " + id); }
	}

	public T get(ResourceLocation id) { return byId.get(id); }

	public ResourceLocation getKey(T value) {
		return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public Set<ResourceLocation> keySet() { return byId.keySet(); }


	public Iterator<T> iterator() { return byId.values().iterator(); }
}
