package net.landaza.vanguard;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.landaza.vanguard.network.cap.vanguard.IVanguardPlayerCapability;

import org.junit.jupiter.api.Test;

import host.Session;

/**
 * Tests the holding state of the back slot through a Session that logs a player in and drives both
 * a server player and a client player. The checks cover four cases. The key toggles holding on
 * both sides, but only when the back slot has an item. Using the item in hand is blocked while
 * holding. Swapping hands lets go of the back item and still swaps. Releasing a use consumes the
 * back slot's own trident stack but not an equal copy of it.
 */
class HoldingTest {
	/** The hold key's default, B. */
	private static final int KEY_B = 66;

	private static IVanguardPlayerCapability data(Player player) { return VanguardHelper.getVanguardPlayerVariables(player); }

	@Test
	void theKeyTogglesHoldingOnBothSidesWhenTheBackSlotHoldsAnItem() throws Exception {
		Session session = Session.logIn("Steve");
		// The back slot is still empty here, so this press must leave holding off.
		session.pressKey(KEY_B);
		assertFalse(data(session.serverPlayer).isHoldingBackSlot());

		data(session.serverPlayer).getVanguardInventory().m_6836_(0, new ItemStack(Items.f_42383_));
		// With a filled slot the first press turns holding on and the second turns it off. The
		// client's copy must match the server's after each press, so the sync is checked as well
		// as the toggle.
		for (boolean holding : List.of(true, false)) {
			session.pressKey(KEY_B);
			assertEquals(holding, data(session.serverPlayer).isHoldingBackSlot());
			assertEquals(holding, data(session.clientPlayer).isHoldingBackSlot());
		}
	}

	@Test
	void whileHoldingUsingTheItemInHandDoesNothing() throws Exception {
		Session session = Session.logIn("Steve");
		ItemStack apple = new ItemStack(Items.f_42410_);
		session.serverPlayer.m_8061_(EquipmentSlot.MAINHAND, apple);
		data(session.serverPlayer).setHoldingBackSlot(true);
		InteractionResultHolder<ItemStack> result = session.useItem(InteractionHand.MAIN_HAND);
		// While holding, the use gives PASS with the very same stack and m_6117_ stays false. Once
		// holding is cleared, the same use gives CONSUME.
		assertEquals(InteractionResult.PASS, result.m_19089_());
		assertSame(apple, result.m_19095_());
		assertFalse(session.serverPlayer.m_6117_());

		data(session.serverPlayer).setHoldingBackSlot(false);
		assertEquals(InteractionResult.CONSUME, session.useItem(InteractionHand.MAIN_HAND).m_19089_());
		assertTrue(session.serverPlayer.m_6117_());
	}

	@Test
	void swappingHandsLetsGoOfTheBackItemAndStillSwaps() throws Exception {
		Session session = Session.logIn("Steve");
		ItemStack sword = new ItemStack(Items.f_42383_), apple = new ItemStack(Items.f_42410_);
		session.serverPlayer.m_8061_(EquipmentSlot.MAINHAND, sword);
		session.serverPlayer.m_8061_(EquipmentSlot.OFFHAND, apple);
		data(session.serverPlayer).setHoldingBackSlot(true);
		data(session.clientPlayer).setHoldingBackSlot(true);
		session.swapHands();

		assertFalse(data(session.serverPlayer).isHoldingBackSlot());
		assertFalse(data(session.clientPlayer).isHoldingBackSlot());
		assertSame(apple, session.serverPlayer.m_21120_(InteractionHand.MAIN_HAND));
		assertSame(sword, session.serverPlayer.m_21120_(InteractionHand.OFF_HAND));

		// The Alex login returns a session that is thrown away. The swap after it still acts on
		// Steve and must still clear his holding.
		Session.logIn("Alex");
		data(session.serverPlayer).setHoldingBackSlot(true);
		session.swapHands();
		assertFalse(data(session.serverPlayer).isHoldingBackSlot());
	}

	@Test
	void releasingTheBackSlotsTridentTakesItButReleasingAnotherDoesNot() throws Exception {
		Session session = Session.logIn("Steve");
		ItemStack back = new ItemStack(Items.f_42713_);
		data(session.serverPlayer).getVanguardInventory().m_6836_(0, back);
		// An equal but separate trident stack leaves the back stack untouched; only releasing the
		// back stack object itself empties it, so the match is by identity.
		session.releaseUsing(new ItemStack(Items.f_42713_), 20);
		assertFalse(back.m_41619_());
		session.releaseUsing(back, 20);
		assertTrue(back.m_41619_());
	}
}
