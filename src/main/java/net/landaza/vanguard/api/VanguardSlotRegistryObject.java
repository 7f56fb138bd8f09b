/*
 * Pairs a slot id with a supplier that builds the slot type on each get call; the stored id is
 * never compared with the supplied type's id.
 */
package net.landaza.vanguard.api;

import java.util.function.Supplier;

import net.landaza.vanguard.common.inv.slot.VanguardSlot;

public class VanguardSlotRegistryObject<T extends VanguardSlot> {
	private final String id;
	private final Supplier<VanguardSlotType> supplier;

	public VanguardSlotRegistryObject(String id, Supplier<VanguardSlotType> supplier) {
		this.id = id;
		this.supplier = supplier;
	}

	public VanguardSlotType get() {
		return supplier.get();
	}

	public String getId() {
		return id;
	}
}
