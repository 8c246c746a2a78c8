/*
 * Client model for the staff projectile: one 2x2x2-pixel cube named cristal, centred on the model
 * origin, with no animation. createBodyLayer describes the mesh on a 16x16 texture, and the
 * renderer bakes it under LAYER_LOCATION. The constructor then looks up cristal by name, so the
 * name in both places must match or getChild throws.
 */
package net.lorvavo.armasraras.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.lorvavo.armasraras.ArmasRaras;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

// Modelo provisional del proyectil mágico: un cubo pequeño
public class ProyectilMagicoModel extends EntityModel<ProyectilMagicoEntity> {
    /**
     * The client must register this location with createBodyLayer before ProyectilMagicoRenderer
     * bakes it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(ArmasRaras.MOD_ID, "proyectil_magico"), "main");
    private final ModelPart cristal;

    public ProyectilMagicoModel(ModelPart root) {
        this.cristal = root.getChild("cristal");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        // addBox takes the low corner and then the size, so -1 with size 2 spans -1 to 1 pixel on
        // each axis; a zero offset keeps the cube on the origin.
        partdefinition.addOrReplaceChild("cristal", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
        return LayerDefinition.create(meshdefinition, 16, 16);
    }

    /**
     * Left empty because the single cube has no moving parts.
     */
    @Override
    public void setupAnim(ProyectilMagicoEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        cristal.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
