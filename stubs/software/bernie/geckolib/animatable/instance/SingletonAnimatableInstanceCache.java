// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.*;

public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
	/**
	 * The animatable is ignored, unlike GeckoLib.
	 */
	public SingletonAnimatableInstanceCache(GeoAnimatable animatable) {}
}
