/*
 * Client model for the flash bomb: one 4x4x4-pixel cube named bomba on a 16x16 texture, with no
 * animation. The constructor finds the cube by the same name that createBodyLayer gives it.
 * BombaFlashProjectileRenderer bakes the model from LAYER_LOCATION and shifts the pose before
 * drawing, so the cube's final place depends on both files.
 */
package net.lorvavo.armasraras.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.lorvavo.armasraras.ArmasRaras;
import net.lorvavo.armasraras.entity.custom.BombaFlashProjectileEntity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

// Modelo provisional de la bomba flash: un cubo pequeño
public class BombaFlashProjectileModel extends EntityModel<BombaFlashProjectileEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(ArmasRaras.MOD_ID, "bomba_flash"), "main");
    private final ModelPart bomba;

    public BombaFlashProjectileModel(ModelPart root) {
        this.bomba = root.getChild("bomba");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        // The box spans -2 to 2 pixels, a quarter block across. The 24-pixel offset is 1.5 blocks,
        // and after the renderer's one-block shift down the cube's centre lies 0.5 block from the
        // entity position along the rotated y axis.
        partdefinition.addOrReplaceChild("bomba", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        return LayerDefinition.create(meshdefinition, 16, 16);
    }

    /**
     * Empty because the pose comes from the renderer's rotations, not from the model.
     */
    @Override
    public void setupAnim(BombaFlashProjectileEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        bomba.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
