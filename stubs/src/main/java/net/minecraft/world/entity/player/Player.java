// Stand-in for Minecraft 1.20.1: Player, built as the game builds one: capabilities, inventory, then its menu.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	private boolean creative;

	protected Player(Level level, String name) {
		super(level);
		this.name = name;
		this.f_36095_ = new InventoryMenu(inventory, !level.f_46443_, this);
	}

	public Inventory m_150109_() { return inventory; }
	public boolean m_7500_() { return creative; }

	/** The stand-in's game mode switch: creative or survival. */
	public void setCreative(boolean creative) { this.creative = creative; }
	@Override
	public Component m_7755_() { return Component.m_237113_(name); }
}
