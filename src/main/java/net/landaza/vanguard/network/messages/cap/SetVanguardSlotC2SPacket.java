/*
 * Client-to-server request to place an item stack at a raw container index of the sender's
 * vanguard inventory. On the server thread the handler checks the sender and the index, stores the
 * stack, marks the sender's inventory changed with m_6596_, and replies to the sender alone with
 * SyncVanguardSlotS2CPacket.
 */
package net.landaza.vanguard.network.messages.cap;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.landaza.vanguard.VanguardHelper;
import net.landaza.vanguard.network.messages.ModMessages;
import net.landaza.vanguard.registry.VanguardSlotsRegistry;

public class SetVanguardSlotC2SPacket {
    private final ItemStack stack;
	private final int slotIndex;

    public SetVanguardSlotC2SPacket(ItemStack stack, int slotIndex) {
        this.stack = stack;
        this.slotIndex = slotIndex;
    }

    /**
     * Must read in the same order buffer writes: stack first, then index.
     */
    public SetVanguardSlotC2SPacket(FriendlyByteBuf buf) {
        this.stack = buf.m_130267_();
        this.slotIndex = buf.m_130242_();
    }

    public void buffer(FriendlyByteBuf buf) {
        buf.m_130055_(stack);
        buf.m_130130_(slotIndex);
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();

            // Applied only if the sender passes m_7500_ and 0 <= slotIndex < getSlotsSize(); with
            // 4 slots, an index of 4 or -1 is dropped silently, with no reply.
            if (player != null && player.m_7500_() && slotIndex >= 0 && slotIndex < VanguardSlotsRegistry.getVanguardSlotsRecord().getSlotsSize()) {
                // The stored stack is the result of m_41777_, not the packet's own instance, which
                // is the one the reply below sends.
                VanguardHelper.getVanguardPlayerVariables(player).getVanguardInventory().m_6836_(slotIndex, stack.m_41777_());
				player.m_150109_().m_6596_();
                // Only the sender is told; tracking clients do not get this change from here.
                ModMessages.sendToPlayer(new SyncVanguardSlotS2CPacket(stack, slotIndex), player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
