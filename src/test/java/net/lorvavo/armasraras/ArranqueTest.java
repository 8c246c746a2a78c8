/*
 * Checks the state left by the one-time boot in Juego: which mod ids each registry holds, the
 * sound count, lines in the startup log, the renderers and particle provider attached on the
 * client, the creative tab's contents and the config screen.
 */
package net.lorvavo.armasraras;

import static net.lorvavo.armasraras.item.ModItems.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.lorvavo.armasraras.item.ModCreativeModeTabs;
import net.lorvavo.armasraras.particle.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.Registry;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.*;

class ArranqueTest extends Juego {

    private static String delMod(Registry<?> registro) {
        // Gives the paths of the mod's ids in registry order, printed as a list, so that several
        // calls joined make one string such as "[a, b][c]"; a registry with no mod ids adds "[]".
        return registro.keySet().stream().filter(id -> id.getNamespace().equals(ArmasRaras.MOD_ID)).map(id -> id.getPath()).toList().toString();
    }

    @Test
    void elModCargaEntero() {
        assertEquals("[test_item, prueba_item, staff, bomba_flash, bowl_flor, echo_horn][nariz, bomba_flash, proyectil_magico]"
                + "[flor, tinnitus][crystal_particles][armas_raras]",
                delMod(ITEM) + delMod(ENTITY_TYPE) + delMod(MOB_EFFECT) + delMod(PARTICLE_TYPE) + delMod(CREATIVE_MODE_TAB));
        // Counts every key in the sound registry, not only those in the mod's namespace.
        assertEquals(10, SOUND_EVENT.keySet().size());
        assertTrue(ARRANQUE.contains("HELLO FROM CLIENT SETUP") && ARRANQUE.contains("MINECRAFT NAME >> Dev"));
        // Entity renderers come first, then item renderers, each in the order Main inserted them.
        assertEquals("[BombaFlashProjectileRenderer, NarizRenderer, ProyectilMagicoRenderer, StaffItemRenderer]", Stream.concat(
                MC.entityRenderers.values().stream(), MC.itemRenderers.values().stream()).map(r -> r.getClass().getSimpleName()).toList().toString());
        assertInstanceOf(CrystalParticles.Provider.class, MC.particleEngine.providers.get(ModParticles.CRYSTAL_PARTICLES.get()));
    }

    @Test
    void laPestanaCreativa() {
        var pestana = ModCreativeModeTabs.ARMAS_RARAS.get();
        pestana.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals(List.of(BOMBA_FLASH.get(), BOWL_FLOR.get(), STAFF.get(), ECHO_HORN.get()), pestana.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(PRUEBA_ITEM.get(), pestana.getIconItem().getItem());
        assertEquals("Armas Raras", pestana.getDisplayName().getString());
    }

    @Test
    void laPantallaDeConfiguracion() {
        var mod = Main.MODS.get(ArmasRaras.MOD_ID);
        var pantalla = (ConfigurationScreen) mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null);
        // Checks for the same object, not just an equal one: the screen must show the spec the mod
        // registered as COMMON.
        assertSame(Config.SPEC, pantalla.mod.configs.get(ModConfig.Type.COMMON));
    }
}
