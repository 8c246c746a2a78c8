// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import net.minecraft.nbt.*;

public final class CustomData {
	private final CompoundTag tag;
	private CustomData(CompoundTag tag) { this.tag = tag; }
	public static CustomData of(CompoundTag tag) { return new CustomData(tag.copy()); }
	public CompoundTag copyTag() { return tag.copy(); }
}
