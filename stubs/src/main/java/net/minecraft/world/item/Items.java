// Stand-in for Minecraft 1.20.1: Items, those the mod, the start and the tests use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
	public static final Item f_41852_ = register("air", new Item());
	public static final Item f_42398_ = register("stick", new Item());
	/**
	 * Item(true) makes the apple edible; Minecraft gives it food properties instead.
	 */
	public static final Item f_42410_ = register("apple", new Item(true));
	public static final Item f_42383_ = register("iron_sword", new TieredItem());
	public static final Item f_42411_ = register("bow", new BowItem());
	public static final Item f_42717_ = register("crossbow", new CrossbowItem());
	public static final Item f_42713_ = register("trident", new TridentItem());

	private Items() {
	}

	private static Item register(String id, Item item) {
		return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(id), item);
	}
}
