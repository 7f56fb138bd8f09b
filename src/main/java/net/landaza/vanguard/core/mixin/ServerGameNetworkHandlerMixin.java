package net.landaza.vanguard.core.mixin;

import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.landaza.vanguard.VanguardHelper;
import net.landaza.vanguard.network.cap.vanguard.VanguardPlayerCapability;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public class ServerGameNetworkHandlerMixin {

    @Shadow public ServerPlayer f_9743_;


    /**
     * Runs first for every player action packet, but acts only on the swap-with-offhand action. It
     * lets go of the back slot for the packet's player and syncs it, and the vanilla handling still
     * runs afterward.
     */
    @Inject(method = "handlePlayerAction", at = @At(value = "HEAD"))
    private void swapHands(ServerboundPlayerActionPacket packet, CallbackInfo ci) {
        if (packet.m_134285_() == ServerboundPlayerActionPacket.Action.SWAP_ITEM_WITH_OFFHAND) {
            VanguardHelper.getVanguardPlayerVariables(f_9743_).setHoldingBackSlot(false);
            VanguardPlayerCapability.PlayerVariables.sync(f_9743_);
        }
    }
}
