// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting {
	GRAY, GREEN, BLUE, DARK_GRAY
}
