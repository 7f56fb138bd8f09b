// Stand-in for Minecraft 1.20.1: RecipeBookComponent.
package net.minecraft.client.gui.screens.recipebook;

public class RecipeBookComponent {
}
