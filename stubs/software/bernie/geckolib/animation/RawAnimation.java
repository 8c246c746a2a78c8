// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;

public class RawAnimation {
	public static RawAnimation begin() { return new RawAnimation(); }
	/**
	 * Stage ignored, unlike GeckoLib.
	 */
	public RawAnimation then(String animationName, Animation.LoopType loopType) { return this; }
}
