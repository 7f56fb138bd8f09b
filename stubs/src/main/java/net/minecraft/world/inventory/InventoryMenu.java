// Stand-in for Minecraft 1.20.1: InventoryMenu, the survival inventory's slots at the game's positions.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;

public class InventoryMenu extends RecipeBookMenu<CraftingContainer> {
	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		SimpleContainer crafting = new SimpleContainer(5);
		m_38897_(new Slot(crafting, 0, 154, 28));
		for (int i = 0; i < 4; i++) {
			m_38897_(new Slot(crafting, i + 1, 98 + i % 2 * 18, 18 + i / 2 * 18));
		}
		for (int i = 0; i < 4; i++) {
			// These armour slots accept any stack, where the game's take only armour for that
			// slot.
			m_38897_(new Slot(inventory, 39 - i, 8, 8 + i * 18));
		}
		for (int i = 0; i < 27; i++) {
			m_38897_(new Slot(inventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
		for (int i = 0; i < 9; i++) {
			m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
		}
		m_38897_(new Slot(inventory, 40, 77, 62));
	}
}
