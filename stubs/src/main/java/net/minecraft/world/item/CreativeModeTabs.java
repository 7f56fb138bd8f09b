// Stand-in for Minecraft 1.20.1: CreativeModeTabs, the inventory tab.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_257039_ = ResourceKey.m_135785_(new ResourceLocation("creative_mode_tab"), new ResourceLocation("inventory"));

	static {
		Registry.m_122965_(BuiltInRegistries.f_279662_, f_257039_.m_135782_(), new CreativeModeTab());
	}

	private CreativeModeTabs() {
	}
}
