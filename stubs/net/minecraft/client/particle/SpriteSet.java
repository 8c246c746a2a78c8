// Stand-in for Minecraft.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.client.renderer.texture.*;

public interface SpriteSet {
	TextureAtlasSprite get(Random random);
}
