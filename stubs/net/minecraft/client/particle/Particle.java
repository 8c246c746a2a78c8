// Stand-in for Minecraft.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.client.multiplayer.*;

public abstract class Particle {
	protected final Random random = new Random();
	protected int lifetime;

	/**
	 * Position and speeds are ignored here, unlike Minecraft, which sets them on the particle.
	 */
	protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}

	public abstract ParticleRenderType getRenderType();
}
