// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;
import io.netty.buffer.*;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }

	public void writeUUID(UUID uuid) {
		source.writeLong(uuid.getMostSignificantBits());
		source.writeLong(uuid.getLeastSignificantBits());
	}

	public UUID readUUID() { return new UUID(source.readLong(), source.readLong()); }
	public void writeFloat(float value) { source.writeFloat(value); }
	public float readFloat() { return source.readFloat(); }
	public void writeInt(int value) { source.writeInt(value); }
	public int readInt() { return source.readInt(); }
}
