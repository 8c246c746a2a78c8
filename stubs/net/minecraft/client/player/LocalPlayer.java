// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class LocalPlayer extends Player {
	public final Input input = new Input();
	public LocalPlayer(ClientLevel level, String name) { super(level, name); }

	/**
	 * Posts the event only; Minecraft also reads keys.
	 */
	protected void aiStep() { NeoForge.EVENT_BUS.post(new MovementInputUpdateEvent(this, input)); }
}
