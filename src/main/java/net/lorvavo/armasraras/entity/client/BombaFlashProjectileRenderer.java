/*
 * Draws the flash bomb in one of two poses, chosen by entity.isGrounded(). In flight it turns to
 * the entity's yaw and rotates about X by five times getRenderingRotation(). Once grounded it
 * holds the yaw and pitch stored in groundedOffset.
 */
package net.lorvavo.armasraras.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.lorvavo.armasraras.ArmasRaras;
import net.lorvavo.armasraras.entity.custom.BombaFlashProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class BombaFlashProjectileRenderer extends EntityRenderer<BombaFlashProjectileEntity> {
    private final BombaFlashProjectileModel model;

    public BombaFlashProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new BombaFlashProjectileModel(context.bakeLayer(BombaFlashProjectileModel.LAYER_LOCATION));
    }

    @Override
    public void render(BombaFlashProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();

        if (!entity.isGrounded()) {
            // En vuelo: mira hacia donde va y gira sobre sí misma
            poseStack.mulPose(Axis.YP.rotationDegrees(entity.getYRot()));
            // Worked example: a rendering rotation of 18 gives 18 × 5 = 90 degrees about X.
            poseStack.mulPose(Axis.XP.rotationDegrees(entity.getRenderingRotation() * 5f));
        } else {
            // En el suelo: se tumba según la cara que golpeó
            poseStack.mulPose(Axis.YP.rotationDegrees(entity.groundedOffset.y));
            poseStack.mulPose(Axis.XP.rotationDegrees(entity.groundedOffset.x));
        }
        // Applied after the rotations, so the one-block shift runs along the rotated y axis and
        // the cube turns around the entity position, not around its own centre.
        poseStack.translate(0, -1.0f, 0);

        this.model.renderToBuffer(poseStack, buffer.getBuffer(this.model.renderType(this.getTextureLocation(entity))),
                packedLight, OverlayTexture.NO_OVERLAY, -1);
        // Popping before super.render keeps the rotations and the shift away from anything the
        // base renderer draws.
        poseStack.popPose();
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(BombaFlashProjectileEntity entity) {
        return ResourceLocation.fromNamespaceAndPath(ArmasRaras.MOD_ID, "textures/entity/bomba_flash/bomba_flash.png");
    }
}
