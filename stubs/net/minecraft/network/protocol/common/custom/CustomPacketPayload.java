// Stand-in for Minecraft.
package net.minecraft.network.protocol.common.custom;

import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface CustomPacketPayload {
	Type<? extends CustomPacketPayload> type();

	static <B extends FriendlyByteBuf, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> writer, Function<B, T> reader) {
		return new StreamCodec<>() {
			public void encode(B buffer, T value) { writer.accept(value, buffer); }

			public T decode(B buffer) { return reader.apply(buffer); }
		};
	}

	record Type<T extends CustomPacketPayload>(ResourceLocation id) {}
}
