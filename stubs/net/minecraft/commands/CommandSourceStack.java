// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	private final String textName;

	/**
	 * Only the text name is kept; Minecraft stores every other argument too.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel,
							  String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.textName = textName;
	}

	public String getTextName() { return textName; }
}
