/*
 * Server-to-client reply that writes one stack at a raw index of the local player's vanguard
 * container. Encoding writes the stack and then the index, and decoding reads them in the same
 * order. On the client thread, if a local player exists, the slot is set and any open screen gets
 * m_86600_ called.
 */
package net.landaza.vanguard.network.messages.cap;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.landaza.vanguard.VanguardHelper;

public class SyncVanguardSlotS2CPacket {
	private final ItemStack stack;
	private final int slotIndex;

	public SyncVanguardSlotS2CPacket(ItemStack stack, int slotIndex) {
		this.stack = stack;
		this.slotIndex = slotIndex;
	}

	public SyncVanguardSlotS2CPacket(FriendlyByteBuf buf) {
		this.stack = buf.m_130267_();
		this.slotIndex = buf.m_130242_();
	}

	public void buffer(FriendlyByteBuf buf) {
		buf.m_130055_(stack);
		buf.m_130130_(slotIndex);
	}

	public void handler(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			if (Minecraft.m_91087_().f_91074_ != null) {
				// The index is used as given; SetVanguardSlotC2SPacket sends this only after its 0
				// to getSlotsSize()-1 check.
				VanguardHelper.getVanguardPlayerVariables(Minecraft.m_91087_().f_91074_).getVanguardInventory().m_6836_(slotIndex, stack.m_41777_());
				// With no screen open there is nothing to refresh, so only the container changes.
				if (Minecraft.m_91087_().f_91080_ != null)
					Minecraft.m_91087_().f_91080_.m_86600_();
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
