// Stand-in for Minecraft 1.20.1: ResourceKey, an id within a named registry.
package net.minecraft.resources;

public final class ResourceKey<T> {
	private final ResourceLocation registry;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	/**
	 * Keys are not interned, so equal ids give unequal keys, unlike the game.
	 */
	public static <T> ResourceKey<T> m_135785_(ResourceLocation registry, ResourceLocation location) {
		return new ResourceKey<>(registry, location);
	}

	public ResourceLocation m_135782_() { return location; }
}
