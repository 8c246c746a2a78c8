// Stand-in for Minecraft.
package net.minecraft.client.player;

public class Input {
	public float leftImpulse;
	public float forwardImpulse;
	public boolean up;
	public boolean down;
	public boolean left;
	public boolean right;
}
