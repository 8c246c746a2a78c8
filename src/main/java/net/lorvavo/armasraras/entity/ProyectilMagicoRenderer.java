/*
 * Draws the staff projectile by rendering ProyectilMagicoModel with one fixed texture at the pose
 * it is given. It applies no rotation toward the direction of flight, then hands over to the base
 * render.
 */
package net.lorvavo.armasraras.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lorvavo.armasraras.ArmasRaras;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class ProyectilMagicoRenderer extends EntityRenderer<ProyectilMagicoEntity> {
    private final ProyectilMagicoModel model;

    public ProyectilMagicoRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new ProyectilMagicoModel(context.bakeLayer(ProyectilMagicoModel.LAYER_LOCATION));
    }

    @Override
    public void render(ProyectilMagicoEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // A colour of -1 is 0xFFFFFFFF, opaque white, so the texture is drawn untinted; NO_OVERLAY
        // leaves out the red hurt tint and white flash overlay.
        this.model.renderToBuffer(poseStack, buffer.getBuffer(this.model.renderType(this.getTextureLocation(entity))),
                packedLight, OverlayTexture.NO_OVERLAY, -1);
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(ProyectilMagicoEntity entity) {
        return ResourceLocation.fromNamespaceAndPath(ArmasRaras.MOD_ID, "textures/entity/proyectil_magico/proyectil_magico.png");
    }
}
