// Stand-in for Photon.
package com.lowdragmc.photon.client.fx;

import net.minecraft.resources.*;

public record FX(ResourceLocation location) {}
