// Stand-in for Photon.
package com.lowdragmc.photon.client.fx;

import com.mojang.logging.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import org.slf4j.*;

public class EntityEffectExecutor {
	private static final Logger LOGGER = LogUtils.getLogger();
	private final FX fx;
	private final Entity entity;

	public EntityEffectExecutor(FX fx, Level level, Entity entity, AutoRotate autoRotate) { this.fx = fx; this.entity = entity; }

	/**
	 * Only logs here; in Photon, start() plays the effect.
	 */
	public void start() {
		LOGGER.info("FX {} bound to entity {}", fx.location(), entity.getId());
	}

	public enum AutoRotate {
		NONE
	}
}
