/*
 * GeckoLib item renderer that draws the staff with StaffItemModel's fixed resources.
 */
package net.lorvavo.armasraras.item.client;

import net.lorvavo.armasraras.item.custom.StaffItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class StaffItemRenderer extends GeoItemRenderer<StaffItem> {

    public StaffItemRenderer() {
        // Usa el modelo
        super(new StaffItemModel());
    }

}
