// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable;

import java.util.function.*;
import software.bernie.geckolib.animatable.client.*;

/**
 * Lacks GeckoLib's default getTick.
 */
public interface GeoItem extends GeoAnimatable {
	void createGeoRenderer(Consumer<GeoRenderProvider> consumer);
}
