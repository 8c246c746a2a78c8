/*
 * Declares the mod's items as deferred entries in the armasraras namespace. The suppliers run only
 * after register attaches the register to the mod event bus and the registry event fires, so
 * calling get on these fields works only after that.
 */
package net.lorvavo.armasraras.item;

import net.lorvavo.armasraras.item.custom.BombaFlashItem;
import net.lorvavo.armasraras.item.custom.EchoHorn;
import net.lorvavo.armasraras.item.custom.PruebaItem;
import net.lorvavo.armasraras.item.custom.StaffItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("armasraras");

    // ITEMS SIMPLES
    public static final DeferredItem<Item> TEST_ITEM =
            ITEMS.register("test_item", () -> new Item(new Item.Properties()));


    public static final DeferredItem<Item> PRUEBA_ITEM =
            ITEMS.register("prueba_item", () -> new PruebaItem(new Item.Properties()));


    // ITEM BASTÓN (STAFF)
    public static final DeferredItem<Item> STAFF =
            ITEMS.register("staff", () -> new StaffItem(new Item.Properties().setNoRepair()));


    public static final DeferredItem<Item> BOMBA_FLASH =
            ITEMS.register("bomba_flash", () -> new BombaFlashItem(new Item.Properties()
                    .stacksTo(16)));

    public static final DeferredItem<Item> BOWL_FLOR =
            ITEMS.register("bowl_flor", () -> new Item(new Item.Properties().food(ModFoodProperties.BOWL_PLANT)));

    public static final DeferredItem<Item> ECHO_HORN =
            ITEMS.register("echo_horn", () -> new EchoHorn(new Item.Properties().stacksTo(1)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
