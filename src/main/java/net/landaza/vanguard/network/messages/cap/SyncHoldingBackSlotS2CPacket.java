/*
 * Server-to-client message carrying the holding-back-slot flag as a single boolean. On the client
 * thread it writes the flag into the local player's capability and then calls sync with that
 * player. If there is no local player yet, the value is dropped.
 */
package net.landaza.vanguard.network.messages.cap;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.landaza.vanguard.VanguardHelper;
import net.landaza.vanguard.network.cap.vanguard.VanguardPlayerCapability;

public class SyncHoldingBackSlotS2CPacket {
    private final boolean holding;

    public SyncHoldingBackSlotS2CPacket(boolean holding) {
        this.holding = holding;
    }

    public SyncHoldingBackSlotS2CPacket(FriendlyByteBuf buf) {
        this.holding = buf.readBoolean();
    }

    public void buffer(FriendlyByteBuf buf) {
        buf.writeBoolean(holding);
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91074_ != null) {
                VanguardHelper.getVanguardPlayerVariables(Minecraft.m_91087_().f_91074_).setHoldingBackSlot(holding);
                VanguardPlayerCapability.PlayerVariables.sync(Minecraft.m_91087_().f_91074_);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
