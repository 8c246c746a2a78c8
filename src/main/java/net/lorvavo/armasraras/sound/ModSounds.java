/*
 * Declares the mod's sound events through a deferred register in the armasraras namespace. Each
 * public field calls the shared helper, which builds the id and queues a variable-range event.
 * register(eventBus) must run during mod construction so that these suppliers resolve once
 * registration fires. The string passed to the helper, not the field name, becomes the id, so HORN
 * resolves to armasraras:echo_horn.
 */
package net.lorvavo.armasraras.sound;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
    DeferredRegister.create(
        BuiltInRegistries.SOUND_EVENT,
        "armasraras"
    );

    /* -------------------------
       HELPER
    ------------------------- */

    private static Supplier<SoundEvent> registerSoundEvent(String name) {
        // The id uses the same namespace and path as the register entry, so the event's location
        // matches its registry key, e.g. "cling" becomes armasraras:cling.
        ResourceLocation id =
            ResourceLocation.fromNamespaceAndPath("armasraras", name);

        // The lambda runs only when the register fires, and variable-range events have no fixed
        // hearing distance, so how far they carry depends on the volume they are played at.
        return SOUND_EVENTS.register(
            name,
            () -> SoundEvent.createVariableRangeEvent(id)
        );
    }

    /* -------------------------
       HUELER
    ------------------------- */

    public static final Supplier<SoundEvent> HUELER1 =
        registerSoundEvent("hueler1");

    /**
     * Fields initialise in declaration order, so SOUND_EVENTS must stay declared above every field
     * that calls the helper, or the helper would see a null register.
     */
    public static final Supplier<SoundEvent> HUELER2 =
        registerSoundEvent("hueler2");

    /* -------------------------
       NARIZ
    ------------------------- */

    public static final Supplier<SoundEvent> NARIZ_DEATH =
        registerSoundEvent("nariz_death");

    public static final Supplier<SoundEvent> NARIZ_SPAWN =
        registerSoundEvent("nariz_spawn");

    /* -------------------------
       BOMBA
    ------------------------- */

    public static final Supplier<SoundEvent> BOMBA_FLASH =
        registerSoundEvent("bomba_flash");

    /* -------------------------
       MAGIC
    ------------------------- */

    public static final Supplier<SoundEvent> MAGIC =
        registerSoundEvent("magic");
    
    /* -------------------------
       CRYSTAL
    ------------------------- */

    public static final Supplier<SoundEvent> CRYSTAL =
        registerSoundEvent("crystal");

    /* -------------------------
       CLING
    ------------------------- */

    public static final Supplier<SoundEvent> CLING =
        registerSoundEvent("cling");

    /* -------------------------
       TINNITUS
    ------------------------- */

    public static final Supplier<SoundEvent> TINNITUS =
        registerSoundEvent("tinnitus");

    /* -------------------------
       HORN
    ------------------------- */

    public static final Supplier<SoundEvent> HORN =
        registerSoundEvent("echo_horn");

    /* -------------------------
       REGISTER METHOD
    ------------------------- */

    public static void register(IEventBus eventBus) {
        // Attaches the queued sound entries to the bus; call it once from the mod constructor,
        // before any field's get() is used.
        SOUND_EVENTS.register(eventBus);
    }
}
