package net.landaza.vanguard;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.landaza.vanguard.network.cap.vanguard.*;

import org.junit.jupiter.api.Test;

import host.Session;

/**
 * Tests the lifecycle of the player capability. It checks which players get the capability, how it
 * is saved to and loaded from NBT, that it survives a respawn, and that each syncing event copies
 * the server's state to the client. equip writes only on the server, so a match seen on the client
 * player proves that a sync ran. assertEquipped checks both the item and the holding flag.
 */
class PlayerDataTest {
	private static IVanguardPlayerCapability data(Player player) { return VanguardHelper.getVanguardPlayerVariables(player); }

	/** Puts an item in the back slot and sets holding, on the server, without a sync. */
	private static void equip(Player player, Item item) {
		data(player).getVanguardInventory().m_6836_(0, new ItemStack(item));
		data(player).setHoldingBackSlot(true);
	}

	private static void assertEquipped(Player player, Item item) {
		assertEquals(item, data(player).getBackSlot().m_41720_());
		assertTrue(data(player).isHoldingBackSlot());
	}

	@Test
	void playersButNotFakePlayersGetTheCapability() throws Exception {
		Session session = Session.logIn("Steve");
		assertTrue(VanguardPlayerCapability.PlayerVariables.getFrom(session.serverPlayer).isPresent());
		assertTrue(VanguardPlayerCapability.PlayerVariables.getFrom(session.clientPlayer).isPresent());
		FakePlayer fake = new FakePlayer(session.serverLevel, "Fake");
		// A fake player gets no capability. Calls through VanguardHelper then act on a default:
		// setting holding is lost, and even a null player reads an empty back slot.
		assertFalse(VanguardPlayerCapability.PlayerVariables.getFrom(fake).isPresent());
		data(fake).setHoldingBackSlot(true);
		assertFalse(data(fake).isHoldingBackSlot());
		assertTrue(data(null).getBackSlot().m_41619_());
	}

	@Test
	void savingWritesTheDataThatLoadingReads() throws Exception {
		Session session = Session.logIn("Steve");
		equip(session.serverPlayer, Items.f_42383_);
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// stdout is swapped out for the save so the printed line can be checked. It is restored in
		// finally, even if saving throws.
		System.setOut(new PrintStream(printed, true));
		CompoundTag tag;
		try {
			tag = session.save();
		} finally {
			System.setOut(stdout);
		}

		assertTrue(printed.toString().contains("Saving player Steve inv: [1 iron_sword]"));
		// The data sits under ForgeCaps, keyed by the capability id. Each slot is stored under its
		// own id, so the back item's id is found at vanguard_slots, then back_slot, then id.
		CompoundTag saved = tag.m_128469_("ForgeCaps").m_128469_("vanguard:player_main_variables");
		assertEquals("minecraft:iron_sword", saved.m_128469_("vanguard_slots").m_128469_("back_slot").m_128461_("id"));
		// Loading the tag must rebuild both the item and holding. The client must already match,
		// so the save itself synced the client.
		assertEquipped(session.load(tag), Items.f_42383_);
		assertEquipped(session.clientPlayer, Items.f_42383_);
	}

	@Test
	void aRespawnedPlayerKeepsTheDataAndOnlyNotAfterDeathItsEffects() throws Exception {
		Session session = Session.logIn("Steve");
		// Death (false) and leaving the End (true) both keep the item and holding. Only the End
		// return keeps active effects, as the last assertion checks.
		for (boolean endConquered : List.of(false, true)) {
			equip(session.serverPlayer, Items.f_42713_);
			session.serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200));
			session.respawn(endConquered);
			assertEquipped(session.serverPlayer, Items.f_42713_);
			assertEquipped(session.clientPlayer, Items.f_42713_);
			assertEquals(endConquered, !session.serverPlayer.m_21220_().isEmpty());
		}
	}

	@Test
	void theClientGetsTheServersDataOnEachSyncingEvent() throws Exception {
		Session session = Session.logIn("Steve");
		List<Runnable> events = List.of(
				() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(session.serverPlayer)),
				session::changeDimension, session::startTracking, session::save,
				() -> data(session.serverPlayer).setBackSlot(new ItemStack(Items.f_42398_)),
				() -> VanguardHelper.getVanguardPlayerVariables(session.serverPlayer).setVanguardSlot(0, new ItemStack(Items.f_42383_)));
		// Each event gets its own item, so each check passes only if that event's sync arrived:
		// items[i] belongs to events.get(i). The last two events write a slot themselves, using
		// the same item that equip has just put there.
		Item[] items = {Items.f_42383_, Items.f_42411_, Items.f_42717_, Items.f_42713_, Items.f_42398_, Items.f_42383_};
		for (int i = 0; i < events.size(); i++) {
			equip(session.serverPlayer, items[i]);
			events.get(i).run();
			assertEquipped(session.clientPlayer, items[i]);
		}
	}
}
