package net.landaza.vanguard;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.landaza.vanguard.common.inv.slot.BackSlot;

import org.junit.jupiter.api.Test;

import host.*;

/**
 * Checks that the mod loaded under the mixin agent with no failed transformations. It then checks
 * that each player, server and client alike, has a back slot at (77, 44), and that a stack set
 * there is the same object read back from that player's capability.
 */
class StartTest {
	@Test
	void theLoadedModGivesBothPlayersABackSlotBoundToTheirOwnInventory() throws Exception {
		Session session = Session.logIn("Steve");
		assertTrue(Agent.isActive());
		assertEquals(List.of(), Agent.FAILURES);
		for (Player player : List.of(session.serverPlayer, session.clientPlayer)) {
			Slot backSlot = player.f_36095_.f_38839_.stream().filter(BackSlot.class::isInstance).findFirst().orElseThrow();
			assertEquals(List.of(77, 44), List.of(backSlot.f_40220_, backSlot.f_40221_));
			ItemStack sword = new ItemStack(Items.f_42383_);
			backSlot.m_5852_(sword);
			assertSame(sword, VanguardHelper.getVanguardPlayerVariables(player).getBackSlot());
		}
	}
}
