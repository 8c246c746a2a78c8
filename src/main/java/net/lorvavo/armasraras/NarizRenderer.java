/*
 * GeckoLib renderer for the Nariz entity. It takes its geometry and animation from NarizModel and
 * a fixed texture from the mod namespace, draws the model four times larger in width and height,
 * and uses a 0.5 shadow radius.
 */
package net.lorvavo.armasraras;

import net.lorvavo.armasraras.entity.client.NarizModel;
import net.lorvavo.armasraras.entity.custom.NarizEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NarizRenderer extends GeoEntityRenderer<NarizEntity> {
    public NarizRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NarizModel());

        // Ajustes visuales:
        this.shadowRadius = 0.5f; // tamaño de la sombra
    // The two scale factors multiply the rendered model size, so a one-block model draws four
    // blocks wide and four blocks tall.
    this.scaleWidth = 4;      // escala horizontal (NarizEntity es gigante)
        this.scaleHeight = 4;     // escala vertical
    }

    @Override
    public ResourceLocation getTextureLocation(NarizEntity animatable) {
        // By the resource location convention this resolves to
        // assets/armasraras/textures/entity/nariz/nariz.png.
        return ResourceLocation.fromNamespaceAndPath(ArmasRaras.MOD_ID,
                "textures/entity/nariz/nariz.png");
    }

}
