// Stand-in for Minecraft 1.20.1: InventoryScreen, the survival inventory; its own background art is not drawn.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.recipebook.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

public class InventoryScreen extends EffectRenderingInventoryScreen<InventoryMenu> implements RecipeUpdateListener {
	private final RecipeBookComponent f_98833_ = new RecipeBookComponent();
	/**
	 * The real title is a translatable key, not this literal text.
	 */
	public InventoryScreen(Player player) { super(player.f_36095_, player.m_150109_(), Component.m_237113_("Crafting")); }
	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
	}
}
