package net.landaza.vanguard;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.landaza.vanguard.common.inv.slot.*;
import net.landaza.vanguard.core.VanguardSlotsRecord;
import net.landaza.vanguard.registry.VanguardSlotsRegistry;

import org.junit.jupiter.api.*;

import host.*;

/**
 * Tests the slot registry that the mod and its add-ons fill: the built-in back slot, the add-on
 * slots from TestSlotsAddon, the deferred registers, and the dropping of ids that contain spaces.
 * The order of registration gives each slot its vanguard index. That same order must appear in the
 * slots added to each player's menu and in each slot's index within the vanguard inventory.
 */
class SlotRegistryTest {
	private static final VanguardSlotsRecord RECORD = VanguardSlotsRegistry.getVanguardSlotsRecord();
	@BeforeAll
	static void loadMod() throws Exception {
		Loader.load();
	}

	private static List<Object> slotType(VanguardSlot slot) {
		return List.of(slot.getClass(), slot.f_40220_, slot.f_40221_, slot.getCreativeX(), slot.getCreativeY());
	}

	@Test
	void theModRegistersTheBackSlot() {
		assertEquals(List.of(BackSlot.class, 77, 44, 127, 20), slotType((VanguardSlot) RECORD.getSlot("back_slot")));
	}

	@Test
	void addOnSlotsAppearInEveryInventoryMenuBoundToTheNextVanguardIndex() throws Exception {
		Session session = Session.logIn("Alex");
		// Basic slots come before custom ones, and both ids with spaces are absent. The deferred
		// slots come last, because registerAll runs inside the custom-slot step.
		assertEquals(List.of("back_slot", "belt", "after_bad", "quiver", "no_constructor", "deferred_custom", "deferred_basic"),
				IntStream.range(0, RECORD.getSlotsSize()).mapToObj(RECORD::getSlotID).toList());
		assertEquals(List.of(VanguardSlot.class, 10, 20, 30, 40), slotType(RECORD.getSlot(1)));
		assertEquals(List.of(TestSlotsAddon.QuiverSlot.class, 12, 22, 32, 42), slotType(RECORD.getSlot(3)));
		// no_constructor's class has only a two-argument constructor, and the record holds a plain
		// VanguardSlot for it.
		assertEquals(List.of(VanguardSlot.class, 13, 23, 33, 43), slotType(RECORD.getSlot(4)));

		for (Player player : List.of(session.serverPlayer, session.clientPlayer)) {
			// The added slots start at menu index 46, after the menu's own slots. Each must match
			// its record entry in type and positions, carry its own index i, and use that player's
			// vanguard inventory.
			List<Slot> added = player.f_36095_.f_38839_.subList(46, player.f_36095_.f_38839_.size());
			assertEquals(RECORD.getSlotsSize(), added.size());
			for (int i = 0; i < added.size(); i++) {
				assertEquals(slotType(RECORD.getSlot(i)), slotType((VanguardSlot) added.get(i)));
				assertEquals(i, added.get(i).getSlotIndex());
				assertSame(VanguardHelper.getVanguardPlayerVariables(player).getVanguardInventory(), added.get(i).f_40218_);
			}
		}
	}

	@Test
	void aDeferredRegisterAddsItsTypesInOrderWithClassAndPositions() {
		int first = RECORD.getVanguardIndex("deferred_custom");
		assertEquals(first + 1, RECORD.getVanguardIndex("deferred_basic"));
		assertEquals(List.of(TestSlotsAddon.QuiverSlot.class, 1, 2, 3, 4), slotType(RECORD.getSlot(first)));
		assertEquals(List.of(VanguardSlot.class, 5, 6, 7, 8), slotType(RECORD.getSlot(first + 1)));
	}

	@Test
	void idsWithSpacesAreDroppedAndIdsStayBesideTheirSlots() {
		assertFalse(VanguardSlotsRegistry.isRegistered("Bad Slot"));
		assertFalse(VanguardSlotsRegistry.isRegistered("Other Bad"));
		assertTrue(VanguardSlotsRegistry.isRegistered("after_bad"));
		// BELT is found although the id was registered as belt, so the lookup ignores case.
		assertTrue(VanguardSlotsRegistry.isRegistered("BELT"));
		for (int i = 0; i < RECORD.getSlotsSize(); i++) {
			assertSame(RECORD.getSlot(i), RECORD.getSlot(RECORD.getSlotID(i)));
		}
	}
}
