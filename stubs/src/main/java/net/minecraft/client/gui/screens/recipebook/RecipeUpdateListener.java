// Stand-in for Minecraft 1.20.1: RecipeUpdateListener.
package net.minecraft.client.gui.screens.recipebook;

public interface RecipeUpdateListener {
}
