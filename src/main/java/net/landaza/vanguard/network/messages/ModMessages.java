package net.landaza.vanguard.network.messages;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.landaza.vanguard.VanguardMod;
import net.landaza.vanguard.network.messages.cap.SetHoldingBackSlotC2SPacket;
import net.landaza.vanguard.network.messages.cap.SetVanguardSlotC2SPacket;
import net.landaza.vanguard.network.messages.cap.SyncHoldingBackSlotS2CPacket;
import net.landaza.vanguard.network.messages.cap.SyncVanguardPlayerCapabilityPacket;
import net.landaza.vanguard.network.messages.cap.SyncVanguardSlotS2CPacket;

/**
 * Owns the single Forge SimpleChannel for every message of the mod. register() binds each message
 * class to its encoder, decoder and handler under a numeric id. The two send helpers wrap the
 * channel for the client-to-server and the server-to-one-player directions. register() must run
 * before any message is sent. Both sides must register the same classes in the same order, because
 * the ids come from a counter that follows the call order.
 */
public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Client and server accept each other only when both report the same protocol string. Changing
     * PROTOCOL_VERSION on one side makes it refuse a peer still on the old value.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath(VanguardMod.MOD_ID, "messages"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * Next id to hand out. It starts at 0, so the five messages in register() get ids 0 to 4 in
     * the listed order.
     */
    private static int messageId = 0;

    public static void register() {
        // The order of these calls fixes every id. Inserting a message in the middle shifts the
        // ids of all later ones, and both sides must agree on them.
        addNetworkMessage(SetHoldingBackSlotC2SPacket.class, SetHoldingBackSlotC2SPacket::buffer, SetHoldingBackSlotC2SPacket::new, SetHoldingBackSlotC2SPacket::handler);
        addNetworkMessage(SetVanguardSlotC2SPacket.class, SetVanguardSlotC2SPacket::buffer, SetVanguardSlotC2SPacket::new, SetVanguardSlotC2SPacket::handler);
        addNetworkMessage(SyncHoldingBackSlotS2CPacket.class, SyncHoldingBackSlotS2CPacket::buffer, SyncHoldingBackSlotS2CPacket::new, SyncHoldingBackSlotS2CPacket::handler);
        addNetworkMessage(SyncVanguardPlayerCapabilityPacket.class, SyncVanguardPlayerCapabilityPacket::buffer, SyncVanguardPlayerCapabilityPacket::new, SyncVanguardPlayerCapabilityPacket::handler);
        addNetworkMessage(SyncVanguardSlotS2CPacket.class, SyncVanguardSlotS2CPacket::buffer, SyncVanguardSlotS2CPacket::new, SyncVanguardSlotS2CPacket::handler);
    }

    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
                                             Function<FriendlyByteBuf, T> decoder,
                                             BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        INSTANCE.registerMessage(messageId++, messageType, encoder, decoder, messageConsumer);
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        // PacketDistributor.PLAYER sends only to the given player's connection.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
