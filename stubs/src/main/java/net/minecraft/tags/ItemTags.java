// Stand-in for Minecraft 1.20.1 with Forge 47: ItemTags.create (Forge's).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
	private ItemTags() {
	}

	public static TagKey<Item> create(ResourceLocation name) { return new TagKey<>("items", name); }
}
