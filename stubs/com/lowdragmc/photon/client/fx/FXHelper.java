// Stand-in for Photon.
package com.lowdragmc.photon.client.fx;

import net.minecraft.resources.*;

public class FXHelper {
	public static FX getFX(ResourceLocation location) { return new FX(location); }
}
