/*
 * Points GeckoLib at the staff's geometry, texture and animation files, returning fixed resource
 * locations whatever animatable is passed. The paths are relative to the mod's asset folder.
 */
package net.lorvavo.armasraras.item.client;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class StaffItemModel extends GeoModel {

    @Override
    public ResourceLocation getModelResource(GeoAnimatable animatable) {
        // Modelo 3D personalizado
        return ResourceLocation.fromNamespaceAndPath("armasraras", "geo/staff.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeoAnimatable animatable) {
        // Textura 2D del modelo 3D  o 2D del item
        return ResourceLocation.fromNamespaceAndPath("armasraras", "textures/item/staff.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GeoAnimatable animatable) {
        // Animaciones del staff GeckoLib
        return ResourceLocation.fromNamespaceAndPath("armasraras", "animations/staff.animation.json");
    }
}
