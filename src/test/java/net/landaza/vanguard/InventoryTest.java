package net.landaza.vanguard;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.landaza.vanguard.common.inv.slot.BackSlot;
import net.landaza.vanguard.core.mixin.accessor.CreativeSlotAccessor;

import org.junit.jupiter.api.Test;

import host.Session;

/**
 * Tests the back slot inside player menus: which items it accepts, where the frame texture is
 * drawn in the survival and creative screens, and how an edit made in the creative screen travels
 * to the server and back. Slots are found by type, not by index. A creative wrapper is opened
 * through CreativeSlotAccessor first, so the same lookup works for both menus.
 */
class InventoryTest {
	private static final ResourceLocation FRAME = new ResourceLocation("vanguard", "textures/screens/slot.png");
	private static final CreativeModeTab INVENTORY_TAB = BuiltInRegistries.f_279662_.m_6246_(CreativeModeTabs.f_257039_);

	/** The back slot of a menu, or the creative slot that wraps it. */
	private static Slot backSlotOf(List<Slot> slots) {
		// The creative screen wraps every slot, so the inner slot is the one tested for BackSlot.
		// A list with no back slot makes orElseThrow fail the test.
		return slots.stream().filter(slot -> (slot instanceof CreativeSlotAccessor wrapper ? wrapper.getSlot() : slot) instanceof BackSlot)
				.findFirst().orElseThrow();
	}

	@Test
	void theBackSlotTakesWeaponsAndTaggedItemsOnly() throws Exception {
		Session session = Session.logIn("Steve");
		int backSlot = backSlotOf(session.serverPlayer.f_36095_.f_38839_).f_40219_;
		// Each of these five items must be accepted, and the stored stack must be the very object
		// clicked in. The apple after the loop must be refused.
		for (Item item : List.of(Items.f_42383_, Items.f_42411_, Items.f_42717_, Items.f_42713_, Items.f_42398_)) {
			ItemStack stack = new ItemStack(item);
			assertTrue(Session.click(session.serverPlayer.f_36095_, backSlot, stack), item.toString());
			assertSame(stack, VanguardHelper.getVanguardPlayerVariables(session.serverPlayer).getBackSlot());
		}
		assertFalse(Session.click(session.serverPlayer.f_36095_, backSlot, new ItemStack(Items.f_42410_)));
	}

	@Test
	void theSurvivalInventoryFramesTheBackSlot() throws Exception {
		GuiGraphics graphics = Session.render(Session.logIn("Steve").openInventory());
		// The screen is centred, so for a width of 176 left is (SCREEN_WIDTH - 176) / 2. The 18 by
		// 18 frame sits one pixel up and left of the slot at (77, 44).
		int left = (Session.SCREEN_WIDTH - 176) / 2, top = (Session.SCREEN_HEIGHT - 166) / 2;
		assertTrue(graphics.drawn.contains(new GuiGraphics.Blit(FRAME, left + 77 - 1, top + 44 - 1, 18, 18)));
	}

	@Test
	void theCreativeInventoryTabPlacesAndFramesTheBackSlot() throws Exception {
		Session session = Session.logIn("Steve");
		CreativeModeInventoryScreen screen = session.openCreativeInventory(INVENTORY_TAB);
		Slot backSlot = backSlotOf(screen.m_6262_().f_38839_);
		// In the creative inventory tab the slot moves to its creative position (127, 20). The 195
		// by 136 screen is centred in the same way as the survival one.
		assertEquals(List.of(127, 20), List.of(backSlot.f_40220_, backSlot.f_40221_));
		int left = (Session.SCREEN_WIDTH - 195) / 2, top = (Session.SCREEN_HEIGHT - 136) / 2;
		assertTrue(Session.render(screen).drawn.contains(new GuiGraphics.Blit(FRAME, left + 127 - 1, top + 20 - 1, 18, 18)));
		// A tab other than the inventory tab must draw nothing at all, so the frame belongs to
		// that one tab.
		assertEquals(List.of(), Session.render(session.openCreativeInventory(new CreativeModeTab())).drawn);
	}

	@Test
	void anItemSetInCreativeReachesTheServerAndComesBack() throws Exception {
		Session session = Session.logIn("Steve");
		Slot backSlot = backSlotOf(session.openCreativeInventory(INVENTORY_TAB).m_6262_().f_38839_);
		// Before creative mode is on, a set through the creative slot must not reach the server's
		// back slot.
		backSlot.m_5852_(new ItemStack(Items.f_42383_));
		assertTrue(VanguardHelper.getVanguardPlayerVariables(session.serverPlayer).getBackSlot().m_41619_());
		session.setCreative(true);
		ItemStack trident = new ItemStack(Items.f_42713_);
		backSlot.m_5852_(trident);
		assertEquals(Items.f_42713_, VanguardHelper.getVanguardPlayerVariables(session.serverPlayer).getBackSlot().m_41720_());
		ItemStack onClient = VanguardHelper.getVanguardPlayerVariables(session.clientPlayer).getBackSlot();
		assertEquals(Items.f_42713_, onClient.m_41720_());
		// The client's stack is a different object from the one set, so it arrived through a sync
		// from the server rather than by sharing the stack.
		assertNotSame(trident, onClient);
	}
}
