/*
 * Tells GeckoLib where to find the geometry, texture and animation files for NarizEntity, all
 * under the armasraras namespace.
 */
package net.lorvavo.armasraras.entity.client;

import net.lorvavo.armasraras.entity.custom.NarizEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every method ignores its argument and returns a fixed path, so every NarizEntity shares one
 * model, texture and animation set.
 */
public class NarizModel extends GeoModel<NarizEntity> {
    @Override
    public ResourceLocation getModelResource(NarizEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("armasraras", "geo/nariz.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NarizEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("armasraras", "textures/entity/nariz/nariz.png");
    }

    @Override
    public ResourceLocation getAnimationResource(NarizEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("armasraras", "animations/nariz.animation.json");
    }
}
