// Stand-in for Minecraft 1.20.1: EntityRendererProvider and its Context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemInHandRenderer;

public interface EntityRendererProvider {
	/**
	 * Holds only the item-in-hand renderer here.
	 */
	class Context {
		private final ItemInHandRenderer itemInHandRenderer;
		public Context(ItemInHandRenderer itemInHandRenderer) { this.itemInHandRenderer = itemInHandRenderer; }
		public ItemInHandRenderer m_234598_() { return itemInHandRenderer; }
	}
}
