// Stand-in for Minecraft.
package net.minecraft.client.particle;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;
import com.mojang.logging.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import org.slf4j.*;

public class ParticleEngine {
	private static final Logger LOGGER = LogUtils.getLogger();
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		var id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		var in = ParticleEngine.class.getResourceAsStream("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json");
		if (in == null) { throw new IllegalStateException("Missing texture list for particle " + id); }
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
			sprites.add(new TextureAtlasSprite(ResourceLocation.parse(texture.getAsString())));
		}
		providers.put(type, registration.create(random -> sprites.get(random.nextInt(sprites.size()))));
	}

	@SuppressWarnings("unchecked")
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// A type with no registered provider throws here, unlike Minecraft, which returns null.
		// This stub also only logs the particle and never adds it to the engine.
		var provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
		var particle = provider.createParticle(options, Minecraft.getInstance().level, x, y, z, xSpeed, ySpeed, zSpeed);
		LOGGER.info("particle {} made as {}", BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()), particle.getClass().getSimpleName());
		return particle;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
