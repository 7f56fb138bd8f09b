// Stand-in for Minecraft 1.20.1: Level, one flat world whose chunks are all loaded, and its entities by id.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public abstract class Level {
	public final boolean f_46443_;
	private final Map<Integer, Entity> entities = new HashMap<>();
	protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

	/** hasChunkAt: a position within the build height (-64 to 319) is in a loaded chunk. */
	public boolean m_46805_(BlockPos pos) { return pos.m_123342_() >= -64 && pos.m_123342_() < 320; }
	public Entity m_6815_(int id) { return entities.get(id); }

	/** addFreshEntity */
	public boolean m_7967_(Entity entity) {
		entities.put(entity.m_19879_(), entity);
		return true;
	}
}
