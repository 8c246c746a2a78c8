// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import net.minecraft.commands.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final Commands commands = new Commands();
	public ServerLevel overworld() { return overworld; }
	public Commands getCommands() { return commands; }
}
