// Stand-in for Minecraft 1.20.1: ServerboundPlayerActionPacket.
package net.minecraft.network.protocol.game;

public class ServerboundPlayerActionPacket {
	private final Action action;
	public ServerboundPlayerActionPacket(Action action) { this.action = action; }
	public Action m_134285_() { return action; }

	/**
	 * The game's enum has more actions.
	 */
	public enum Action {
		SWAP_ITEM_WITH_OFFHAND
	}
}
