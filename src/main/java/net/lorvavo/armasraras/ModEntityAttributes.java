/*
 * Builds the attribute set for NarizEntity: the base mob attributes from
 * Animal.createMobAttributes, with max health set to 20 and movement speed set to 0.25.
 */
package net.lorvavo.armasraras;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;

public class ModEntityAttributes {

    // Atributos de la Nariz: vida y velocidad
    public static AttributeSupplier.Builder createNarizAttributes() {
        return Animal.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }
}
