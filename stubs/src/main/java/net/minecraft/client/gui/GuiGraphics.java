// Stand-in for Minecraft 1.20.1: GuiGraphics; blit reads the texture from the class path and records what it drew.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int width, int height) {}
	public final List<Blit> drawn = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String file = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		if (GuiGraphics.class.getClassLoader().getResource(file) == null) {
			throw new IllegalStateException("Missing texture " + texture);
		}
		drawn.add(new Blit(texture, x, y, width, height));
	}
}
