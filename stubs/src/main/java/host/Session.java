// Host machinery of the stand-in: one game session, a server and a client player with one id, and what a player or the game does.
package host;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.server.level.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public final class Session {
	public static final int SCREEN_WIDTH = 427;
	public static final int SCREEN_HEIGHT = 240;
	private static Session current;
	public final ServerLevel serverLevel = new ServerLevel();
	public final ClientLevel clientLevel = new ClientLevel();
	public ServerPlayer serverPlayer;
	public LocalPlayer clientPlayer;
	private final String name;
	private Session(String name) { this.name = name; }

	/** The server player at the other end of the client's connection, or null when no one is logged in. */
	public static ServerPlayer connectedPlayer() { return current == null ? null : current.serverPlayer; }

	/** Loads the mod if it is not yet loaded, then logs a player in. */
	public static Session logIn(String name) throws Exception {
		Loader.load();
		Session session = new Session(name);
		current = session;
		session.serverPlayer = session.joinServer();
		session.clientPlayer = session.joinClient(session.serverPlayer.m_19879_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(session.serverPlayer));
		return session;
	}

	private ServerPlayer joinServer() {
		ServerPlayer player = new ServerPlayer(serverLevel, name);
		new ServerGamePacketListenerImpl(player);
		serverLevel.m_7967_(player);
		return player;
	}

	private LocalPlayer joinClient(int id) {
		LocalPlayer player = new LocalPlayer(clientLevel, name);
		player.m_20234_(id);
		clientLevel.m_7967_(player);
		Minecraft.m_91087_().f_91073_ = clientLevel;
		Minecraft.m_91087_().f_91074_ = player;
		return player;
	}

	public void setCreative(boolean creative) {
		serverPlayer.setCreative(creative);
		clientPlayer.setCreative(creative);
	}

	/** A click that puts a stack into a menu slot, if the slot takes it. */
	public static boolean click(AbstractContainerMenu menu, int index, ItemStack stack) {
		Slot slot = menu.m_38853_(index);
		if (!slot.m_5857_(stack)) {
			return false;
		}
		slot.m_5852_(stack);
		return true;
	}

	public InventoryScreen openInventory() { return open(new InventoryScreen(clientPlayer)); }

	public CreativeModeInventoryScreen openCreativeInventory(CreativeModeTab tab) {
		CreativeModeInventoryScreen screen = open(new CreativeModeInventoryScreen(clientPlayer));
		screen.m_98560_(tab);
		return screen;
	}

	private <S extends Screen> S open(S screen) {
		screen.m_6575_(Minecraft.m_91087_(), SCREEN_WIDTH, SCREEN_HEIGHT);
		Minecraft.m_91087_().f_91080_ = screen;
		return screen;
	}

	public static GuiGraphics render(Screen screen) {
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0.0F);
		return graphics;
	}

	/** A key press, then a client tick, in which key mappings are read. */
	public void pressKey(int key) {
		KeyMapping.click(key);
		Minecraft.m_91087_().m_91398_();
	}

	public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
		return serverPlayer.m_21120_(hand).m_41720_().m_7203_(serverLevel, serverPlayer, hand);
	}

	public void swapHands() {
		serverPlayer.f_8906_.m_7502_(new ServerboundPlayerActionPacket(ServerboundPlayerActionPacket.Action.SWAP_ITEM_WITH_OFFHAND));
	}

	public void releaseUsing(ItemStack stack, int ticksUsed) {
		stack.m_41720_().m_5551_(stack, serverLevel, serverPlayer, TridentItem.USE_DURATION - ticksUsed);
	}

	/** Renders the client player with the renderer of a skin; returns what the item renderer drew. */
	public List<ItemInHandRenderer.Draw> renderPlayer(String skin, PoseStack poseStack) {
		int before = Loader.ITEM_IN_HAND_RENDERER.drawn.size();
		Loader.PLAYER_RENDERERS.get(skin).m_7392_(clientPlayer, 0.0F, 0.0F, poseStack, null, 15728880);
		return List.copyOf(Loader.ITEM_IN_HAND_RENDERER.drawn.subList(before, Loader.ITEM_IN_HAND_RENDERER.drawn.size()));
	}

	public CompoundTag save() {
		CompoundTag tag = serverPlayer.m_20240_(new CompoundTag());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(serverPlayer));
		return tag;
	}

	/** A new player of this session's name, loaded from saved data. */
	public ServerPlayer load(CompoundTag tag) {
		ServerPlayer player = new ServerPlayer(serverLevel, name);
		player.m_20258_(tag);
		return player;
	}

	/** After death, or on return from the End: a new player of the same id takes the old one's place. */
	public void respawn(boolean endConquered) {
		ServerPlayer original = serverPlayer;
		original.m_146870_();
		ServerPlayer player = new ServerPlayer(serverLevel, name);
		player.m_20234_(original.m_19879_());
		new ServerGamePacketListenerImpl(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, !endConquered));
		serverPlayer = player;
		serverLevel.m_7967_(player);
		clientPlayer = joinClient(player.m_19879_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, endConquered));
	}

	public void changeDimension() { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(serverPlayer)); }

	/** Another player, with no client here, starts tracking this session's player. */
	public ServerPlayer startTracking() {
		ServerPlayer tracker = new ServerPlayer(serverLevel, "Tracker");
		serverLevel.m_7967_(tracker);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(tracker, serverPlayer));
		return tracker;
	}
}
