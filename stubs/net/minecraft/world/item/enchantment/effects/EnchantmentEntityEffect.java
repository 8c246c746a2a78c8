// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment.effects;

public interface EnchantmentEntityEffect {}
