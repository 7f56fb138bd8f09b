// Stand-in for Minecraft 1.20.1: RecipeBookMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public abstract class RecipeBookMenu<C extends Container> extends AbstractContainerMenu {
	public RecipeBookMenu(MenuType<?> menuType, int containerId) { super(menuType, containerId); }
}
