// Stand-in for Minecraft 1.20.1 with Forge 47: Entity, with Forge's capabilities.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	private double x, y, z;
	private boolean removed;

	protected Entity(Level level) {
		super(Entity.class);
		this.level = level;
		gatherCapabilities();
	}

	public int m_19879_() { return id; }
	public void m_20234_(int id) { this.id = id; }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public Level m_9236_() { return level; }
	public boolean m_6084_() { return !removed; }

	/** discard: the entity leaves its level and its capabilities become invalid. */
	public void m_146870_() {
		removed = true;
		invalidateCaps();
	}

	/** refreshDimensions: the stand-in has no bounding boxes to recompute. */
	public void m_6210_() {
	}

	public Component m_7755_() { return Component.m_237113_(getClass().getSimpleName()); }

	/**
	 * Writes only the capabilities, where the game also saves position, motion and other state;
	 * m_20258_ likewise reads only them.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128365_("ForgeCaps", serializeCaps());
		return tag;
	}

	public void m_20258_(CompoundTag tag) { deserializeCaps(tag.m_128469_("ForgeCaps")); }
}
