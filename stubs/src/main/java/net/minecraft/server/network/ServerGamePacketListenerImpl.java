// Stand-in for Minecraft 1.20.1: ServerGamePacketListenerImpl, the server's end of a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class ServerGamePacketListenerImpl {
	public ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
		player.f_8906_ = this;
	}

	/** handlePlayerAction: swapping puts the main hand's stack in the offhand and the offhand's in the main hand. */
	public void m_7502_(ServerboundPlayerActionPacket packet) {
		if (packet.m_134285_() == ServerboundPlayerActionPacket.Action.SWAP_ITEM_WITH_OFFHAND) {
			ItemStack offhand = f_9743_.m_21120_(InteractionHand.OFF_HAND);
			f_9743_.m_8061_(EquipmentSlot.OFFHAND, f_9743_.m_21120_(InteractionHand.MAIN_HAND));
			f_9743_.m_8061_(EquipmentSlot.MAINHAND, offhand);
		}
	}
}
