// Stand-in for Minecraft.
package net.minecraft.client;

/**
 * Holds only a name, unlike Minecraft's User, which also has a UUID and token.
 */
public record User(String getName) {}
