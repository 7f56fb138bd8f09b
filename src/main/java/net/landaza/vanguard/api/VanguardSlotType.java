/*
 * Immutable description of a slot: its id, the slot class to create, and two screen positions, one
 * for the normal inventory and one for the creative inventory, which registerAll passes unchanged
 * to the slots registry.
 */
package net.landaza.vanguard.api;

import net.landaza.vanguard.common.inv.slot.VanguardSlot;

public class VanguardSlotType {
	private final String id;
	private final Class<? extends VanguardSlot> slotClass;
	private final int x;
	private final int y;
	private final int creativeX;
	private final int creativeY;

	public VanguardSlotType(String id, Class<? extends VanguardSlot> slotClass, int x, int y, int creativeX, int creativeY) {
		this.id = id;
		this.slotClass = slotClass;
		this.x = x;
		this.y = y;
		this.creativeX = creativeX;
		this.creativeY = creativeY;
	}

	/**
	 * Shorthand that uses the base VanguardSlot class as the slot class.
	 */
	public VanguardSlotType(String id, int x, int y, int creativeX, int creativeY) {
		this.id = id;
		this.slotClass = VanguardSlot.class;
		this.x = x;
		this.y = y;
		this.creativeX = creativeX;
		this.creativeY = creativeY;
	}

	public String getId() {
		return id;
	}

	public Class<? extends VanguardSlot> getSlotClass() {
		return slotClass;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getCreativeX() {
		return creativeX;
	}

	public int getCreativeY() {
		return creativeY;
	}
}
