/*
 * Collects slot suppliers for one mod and later feeds each supplied slot type into the central
 * slots registry. Callers register entries first and then call registerAll, which is the point
 * where the suppliers actually run.
 */
package net.landaza.vanguard.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.landaza.vanguard.common.inv.slot.VanguardSlot;
import net.landaza.vanguard.registry.VanguardSlotsRegistry;

public class VanguardSlotDeferredRegister {
	private final String modid;
	private final List<VanguardSlotRegistryObject<?>> entries = new ArrayList<>();

	public VanguardSlotDeferredRegister(String modid) {
		this.modid = modid;
	}

	public <T extends VanguardSlot> VanguardSlotRegistryObject<T> register(String id, Supplier<VanguardSlotType> supplier) {
		VanguardSlotRegistryObject<T> obj = new VanguardSlotRegistryObject<>(id, supplier);
		entries.add(obj);
		return obj;
	}

	public void registerAll() {
		for (VanguardSlotRegistryObject<?> obj : entries) {
			// Each supplier is invoked here, so one that returns null fails with a
			// NullPointerException on the next line.
			VanguardSlotType slot = obj.get();
			VanguardSlotsRegistry.addSlot(slot.getId(), slot.getSlotClass(), slot.getX(), slot.getY(), slot.getCreativeX(), slot.getCreativeY());
		}
	}
}
