// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.logging.*;
import org.slf4j.*;

public class Commands {
	private static final Logger LOGGER = LogUtils.getLogger();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		// Logs only; Minecraft executes it.
		LOGGER.info("{} runs command {}", source.getTextName(), command);
	}
}
