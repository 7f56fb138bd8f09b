/*
 * Supplies slots to the registry tests in both ways an add-on can. It registers directly in the
 * basic and custom callbacks, and it also has a deferred register whose entries are added by its
 * registerAll call. Two ids with spaces test the rejection of bad ids. NoConstructorSlot lacks the
 * six-argument constructor that QuiverSlot has.
 */
package net.landaza.vanguard;

import net.minecraft.world.SimpleContainer;
import net.landaza.vanguard.api.*;
import net.landaza.vanguard.common.inv.slot.VanguardSlot;

/**
 * An add-on as the tests' mods load it, through META-INF/services.
 */
public class TestSlotsAddon implements IVanguardSlotsAPI {
	static final VanguardSlotDeferredRegister SLOTS = new VanguardSlotDeferredRegister("testaddon");

	static {
		SLOTS.register("deferred_custom", () -> new VanguardSlotType("deferred_custom", QuiverSlot.class, 1, 2, 3, 4));
		SLOTS.register("deferred_basic", () -> new VanguardSlotType("deferred_basic", 5, 6, 7, 8));
	}

	@Override
	public void registerBasicSlot(IBasicSlotRegister builder) {
		builder.addSlot("belt", 10, 20, 30, 40);
		builder.addSlot("Bad Slot", 0, 0, 0, 0);
		builder.addSlot("Other Bad", 0, 0, 0, 0);
		builder.addSlot("after_bad", 11, 21, 31, 41);
	}

	@Override
	public void registerCustomSlot(ICustomSlotRegister builder) {
		builder.addSlot("quiver", QuiverSlot.class, 12, 22, 32, 42);
		builder.addSlot("no_constructor", NoConstructorSlot.class, 13, 23, 33, 43);
		// Runs inside the custom-slot callback, so the deferred slots come after quiver and
		// no_constructor in the registry order.
		SLOTS.registerAll();
	}

	public static class QuiverSlot extends VanguardSlot {
		public QuiverSlot(SimpleContainer container, int slot, int x, int y, int creativeX, int creativeY) {
			super(container, slot, x, y, creativeX, creativeY);
		}
	}

	public static class NoConstructorSlot extends VanguardSlot {
		public NoConstructorSlot(SimpleContainer container, int slot) { super(container, slot, 0, 0, 0, 0); }
	}
}
