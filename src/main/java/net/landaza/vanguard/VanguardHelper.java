package net.landaza.vanguard;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.landaza.vanguard.network.cap.vanguard.VanguardPlayerCapability;

public class VanguardHelper {

    /**
     * Returns the capability of a player.
     * Make sure to always use this and always use this with {@link VanguardPlayerCapability.PlayerVariables}
     * @param entity The player entity you want the capability of
     * @return The capability that contains vanguard stuff
     */
    public static VanguardPlayerCapability.PlayerVariables getVanguardPlayerVariables(Entity entity) {
        // A null entity gets a new, unattached PlayerVariables, so callers never receive null, but
        // anything written to that instance is not kept.
        if (entity == null) return new VanguardPlayerCapability.PlayerVariables();
        // Entities without the capability also fall back to a fresh default instance rather than
        // null.
        return (VanguardPlayerCapability.PlayerVariables) entity.getCapability(VanguardPlayerCapability.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new VanguardPlayerCapability.PlayerVariables());
    }

    /**
     * Checks if it is on client side
     * @param player Pass the player
     * @return true if it is on client side.
     */
    public static boolean isClientSide(Player player) {
        return player.m_9236_().f_46443_;
    }
}
