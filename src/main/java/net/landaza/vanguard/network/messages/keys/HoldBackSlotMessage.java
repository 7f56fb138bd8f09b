/*
 * Carries a key-press message holding two ints, a type and a pressed time, between the network
 * layer and the back-slot toggle. It registers itself with ModMessages during common setup. The
 * buffer method writes both ints, and the buffer constructor reads them back in the same order.
 * handler queues pressAction for the sender. For type 0 that method sends a
 * SetHoldingBackSlotC2SPacket asking the server to flip the holding-back-slot flag.
 */
package net.landaza.vanguard.network.messages.keys;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.landaza.vanguard.VanguardHelper;
import net.landaza.vanguard.network.messages.ModMessages;
import net.landaza.vanguard.network.messages.cap.SetHoldingBackSlotC2SPacket;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HoldBackSlotMessage {
    int type, pressedms;

    public HoldBackSlotMessage(int type, int pressedms) {
        this.type = type;
        this.pressedms = pressedms;
    }

    /**
     * Reads type before pressedms to match the write order in buffer; swapping either side would
     * exchange the two values.
     */
    public HoldBackSlotMessage(FriendlyByteBuf buffer) {
        this.type = buffer.readInt();
        this.pressedms = buffer.readInt();
    }

    public static void buffer(HoldBackSlotMessage message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.type);
        buffer.writeInt(message.pressedms);
    }

    public static void handler(HoldBackSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The work is only queued here, and the packet is marked handled right after queueing.
        context.enqueueWork(() -> {
            pressAction(context.getSender(), message.type, message.pressedms);
        });

        context.setPacketHandled(true);
    }

    public static void pressAction(Player player, int type, int pressedms) {
        Level world = player.m_9236_();
        // Returns without acting unless m_46805_ holds for the player's m_20183_ position.
        if (!world.m_46805_(player.m_20183_()))
            return;

        if (type == 0 && !VanguardHelper.getVanguardPlayerVariables(player).getBackSlot().m_41619_()) {
            // Sends the opposite of the current flag, so each press toggles it: false sends true,
            // true sends false.
            if (!VanguardHelper.getVanguardPlayerVariables(player).isHoldingBackSlot()) {
                ModMessages.sendToServer(new SetHoldingBackSlotC2SPacket(true));
            } else {
                ModMessages.sendToServer(new SetHoldingBackSlotC2SPacket(false));
            }
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Passes the encoder, the decoding constructor and the handler, in that order.
        ModMessages.addNetworkMessage(HoldBackSlotMessage.class, HoldBackSlotMessage::buffer, HoldBackSlotMessage::new, HoldBackSlotMessage::handler);
    }

}
