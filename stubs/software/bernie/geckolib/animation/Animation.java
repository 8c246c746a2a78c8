// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;

public class Animation {
	public enum LoopType {
		LOOP
	}
}
