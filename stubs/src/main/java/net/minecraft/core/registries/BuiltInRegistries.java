// Stand-in for Minecraft 1.20.1: the built-in registries that the mod reads.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {
	public static final Registry<Item> f_257033_ = new Registry<>();
	public static final Registry<CreativeModeTab> f_279662_ = new Registry<>();

	private BuiltInRegistries() {
	}
}
