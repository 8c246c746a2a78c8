// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable.instance;

public abstract class AnimatableInstanceCache {}
