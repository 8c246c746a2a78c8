// Stand-in for GeckoLib.
package software.bernie.geckolib.util;

public class RenderUtil {
	public static double getCurrentTick() { return System.nanoTime() / 50_000_000.0; }
}
