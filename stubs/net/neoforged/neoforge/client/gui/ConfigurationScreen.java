// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.neoforged.fml.*;

public class ConfigurationScreen extends Screen {
	public final ModContainer mod;

	/**
	 * The parent screen is dropped, unlike NeoForge, which keeps it.
	 */
	public ConfigurationScreen(ModContainer mod, Screen parent) { this.mod = mod; }
}
