// Stand-in for Minecraft 1.20.1: Registry, ids to values and back.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

	/** register(registry, id, value) */
	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
		// No freezing here; the game's registries refuse late registration.
		if (registry.byId.putIfAbsent(id, value) != null) {
			throw new IllegalStateException("Duplicate registration " + id);
		}
		registry.ids.put(value, id);
		return value;
	}

	public T m_6246_(ResourceKey<T> key) { return byId.get(key.m_135782_()); }
	public T m_7745_(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation m_7981_(T value) { return ids.get(value); }
}
