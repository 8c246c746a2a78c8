/*
 * Declares the mod's particle types in a deferred register under the armasraras namespace.
 * CRYSTAL_PARTICLES is a supplier that resolves only after register(eventBus) attaches the
 * register to the mod event bus and registration has run.
 */
package net.lorvavo.armasraras.particle;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
        DeferredRegister.create(
            BuiltInRegistries.PARTICLE_TYPE,
            "armasraras"
        );

    /**
     * The true argument sets the particle type's override-limiter flag; the entry is registered
     * under the id armasraras:crystal_particles.
     */
    public static final Supplier<SimpleParticleType> CRYSTAL_PARTICLES =
        PARTICLE_TYPES.register(
            "crystal_particles",
            () -> new SimpleParticleType(true)
        );

    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
