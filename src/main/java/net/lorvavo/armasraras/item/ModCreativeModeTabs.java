/*
 * Declares one creative inventory tab in the armasraras namespace and fills it with four mod
 * items. The deferred register must be attached to the mod event bus through register before the
 * tab exists in the game.
 */
package net.lorvavo.armasraras.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MOD_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "armasraras");

    // Definición de la pestaña en el inventario creativo
    public static final Supplier<CreativeModeTab> ARMAS_RARAS =
            CREATIVE_MOD_TAB.register("armas_raras", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.PRUEBA_ITEM.get())) // Icono de la pestaña
                    .title(Component.translatable("creativetab.armasraras.armas_raras")) // Traducción
                    .displayItems((itemDisplayParameters, output) -> {
                        // Items appear in the tab in the order they are accepted here. PRUEBA_ITEM
                        // serves only as the icon and is not listed.
                        output.accept(ModItems.BOMBA_FLASH);
                        output.accept(ModItems.BOWL_FLOR);
                        output.accept(ModItems.STAFF);
                        output.accept(ModItems.ECHO_HORN);

                    }).build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MOD_TAB.register(eventBus);
    }
}
