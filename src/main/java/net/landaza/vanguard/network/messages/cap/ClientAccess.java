/*
 * Client-side handler that applies a received capability tag to the matching player in the
 * client's level. It finds the entity by ID, overwrites that player's vanguard data with
 * deserializeNBT, then calls m_6210_ on the player. Nothing happens if no level is loaded, the ID
 * is not a player, or the player lacks the capability.
 */
package net.landaza.vanguard.network.messages.cap;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.landaza.vanguard.network.cap.vanguard.VanguardPlayerCapability;

public class ClientAccess {
    static final Minecraft minecraft = Minecraft.m_91087_();
    ClientAccess() {}
    @SuppressWarnings("ConstantConditions")
    public static void updatePlayerCapability(int entityId, CompoundTag tag) {
        if (minecraft.f_91073_ != null) {
            Entity entity = minecraft.f_91073_.m_6815_(entityId);
            if (entity instanceof Player player) {
                VanguardPlayerCapability.PlayerVariables.getFrom(player).ifPresent(data -> data.deserializeNBT(tag));
                player.m_6210_();
            }
        }
    }
}
