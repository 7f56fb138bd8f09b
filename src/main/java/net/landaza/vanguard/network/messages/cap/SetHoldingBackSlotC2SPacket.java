/*
 * Client-to-server request that sets the sender's holding-back-slot flag, sent as one boolean. On
 * the server thread the handler stores the flag, echoes it to the sender with
 * SyncHoldingBackSlotS2CPacket, and then sends the full capability to the sender and tracking
 * clients.
 */
package net.landaza.vanguard.network.messages.cap;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.landaza.vanguard.VanguardHelper;
import net.landaza.vanguard.network.cap.vanguard.VanguardPlayerCapability;
import net.landaza.vanguard.network.messages.ModMessages;

public class SetHoldingBackSlotC2SPacket {
    private final boolean holding;

    public SetHoldingBackSlotC2SPacket(boolean holding) {
        this.holding = holding;
    }

    public SetHoldingBackSlotC2SPacket(FriendlyByteBuf buf) {
        this.holding = buf.readBoolean();
    }

    public void buffer(FriendlyByteBuf buf) {
        buf.writeBoolean(holding);
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        // The work runs later on the main thread via enqueueWork, while the packet is marked
        // handled right away, before that work runs.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();

            // getSender is null when the packet did not arrive from a connected player, and then
            // nothing is changed.
            if (player != null) {
                VanguardHelper.getVanguardPlayerVariables(player).setHoldingBackSlot(holding);
                ModMessages.sendToPlayer(new SyncHoldingBackSlotS2CPacket(holding), player);
                VanguardPlayerCapability.PlayerVariables.sync(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
