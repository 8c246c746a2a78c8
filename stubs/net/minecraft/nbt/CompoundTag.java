// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();
	public boolean contains(String key) { return tags.containsKey(key); }
	public void putFloat(String key, float value) { tags.put(key, value); }
	public void putInt(String key, int value) { tags.put(key, value); }
	public void putBoolean(String key, boolean value) { tags.put(key, value); }
	public void putUUID(String key, UUID value) { tags.put(key, value); }
	/**
	 * Only a stored Float counts here; Minecraft converts any numeric tag, so a stored int reads 0
	 * here.
	 */
	public float getFloat(String key) { return tags.get(key) instanceof Float value ? value : 0.0f; }
	public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
	public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean value && value; }
	public UUID getUUID(String key) { return (UUID) tags.get(key); }

	public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.tags.putAll(tags); return copy; }
}
