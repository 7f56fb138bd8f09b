// Stand-in for Minecraft 1.20.1: the player's Inventory, 36 main stacks, 4 armour, 1 offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
	public Inventory(Player player) { super(41); }
}
