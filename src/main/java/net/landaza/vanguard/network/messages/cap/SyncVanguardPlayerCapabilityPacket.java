/*
 * Carries a full serialized capability snapshot and the owning entity's ID from server to clients.
 * Decoding reads the tag and then the int, in the same order buffer writes them. The handler
 * passes both to ClientAccess only when running on the client dist.
 */
package net.landaza.vanguard.network.messages.cap;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.landaza.vanguard.network.cap.vanguard.IVanguardPlayerCapability;

public class SyncVanguardPlayerCapabilityPacket {
    private final CompoundTag tag;
    private final int entityId;

    public SyncVanguardPlayerCapabilityPacket(FriendlyByteBuf buf) {
        this.tag = buf.m_130261_();
        this.entityId = buf.readInt();
    }

    public SyncVanguardPlayerCapabilityPacket(IVanguardPlayerCapability data, int entityId) {
        // Serialized at construction, so a change made after the packet is built but before it is
        // sent is not included.
        this.tag = data.serializeNBT();
        this.entityId = entityId;
    }

    public void buffer(FriendlyByteBuf buf) {
        buf.m_130079_(tag);
        buf.writeInt(entityId);
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // DistExecutor keeps ClientAccess, which references client classes, from running or
            // being loaded on a dedicated server.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientAccess.updatePlayerCapability(entityId, tag));
        });
        ctx.get().setPacketHandled(true);
    }
}
