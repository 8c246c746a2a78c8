/*
 * Registers the mod's three entity types, the Nariz creature and two projectiles, in one deferred
 * register under the mod id. Each field is a supplier that resolves only after register(eventBus)
 * has attached the register to the mod bus and registration has run. Code that calls get() earlier
 * fails, and that includes the ProyectilMagicoEntity constructor that takes a player.
 */
package net.lorvavo.armasraras.entity;

import java.util.function.Supplier;

import net.lorvavo.armasraras.ArmasRaras;
import net.lorvavo.armasraras.entity.custom.BombaFlashProjectileEntity;
import net.lorvavo.armasraras.entity.custom.NarizEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, ArmasRaras.MOD_ID);

    // La nariz gigante que aparece al olfatear
    public static final Supplier<EntityType<NarizEntity>> NARIZ =
            ENTITY_TYPES.register("nariz", () -> EntityType.Builder.of(NarizEntity::new, MobCategory.CREATURE)
                    .sized(1.0f, 1.0f).build("nariz"));

    // Proyectiles
    public static final Supplier<EntityType<BombaFlashProjectileEntity>> BOMBA_FLASH =
            ENTITY_TYPES.register("bomba_flash", () -> EntityType.Builder.<BombaFlashProjectileEntity>of(BombaFlashProjectileEntity::new, MobCategory.MISC)
                    .sized(0.5f, 0.5f).build("bomba_flash"));

    /**
     * The hitbox is a 0.25-block cube, half the width of the flash bomb's 0.5 box.
     */
    public static final Supplier<EntityType<ProyectilMagicoEntity>> PROYECTIL_MAGICO =
            ENTITY_TYPES.register("proyectil_magico", () -> EntityType.Builder.<ProyectilMagicoEntity>of(ProyectilMagicoEntity::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f).build("proyectil_magico"));

    public static void register(IEventBus eventBus) {
        // This must be called while the mod is being constructed, before the registry event fires.
        // If it is not, none of the three types is registered and every supplier above fails on
        // get().
        ENTITY_TYPES.register(eventBus);
    }
}
