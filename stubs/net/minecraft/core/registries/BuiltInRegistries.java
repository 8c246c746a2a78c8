// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.effects.*;

public class BuiltInRegistries {
	/**
	 * Holds only these seven registries, not Minecraft's full set, so a lookup for any other
	 * registry key finds nothing.
	 */
	public static final Map<ResourceLocation, Registry<?>> REGISTRY = new LinkedHashMap<>();
	public static final Registry<SoundEvent> SOUND_EVENT = create("sound_event");
	public static final Registry<MobEffect> MOB_EFFECT = create("mob_effect");
	public static final Registry<EntityType<?>> ENTITY_TYPE = create("entity_type");
	public static final Registry<Item> ITEM = create("item");
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = create("particle_type");
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create("creative_mode_tab");
	public static final Registry<MapCodec<? extends EnchantmentEntityEffect>> ENCHANTMENT_ENTITY_EFFECT_TYPE = create("enchantment_entity_effect_type");

	private static <T> Registry<T> create(String name) {
		Registry<T> registry = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", name)));
		REGISTRY.put(registry.key().location(), registry);
		return registry;
	}
}
