/*
 * Runs the given action on the client's current level, passing whatever f_91073_ holds, including
 * null when no level is loaded.
 */
package net.landaza.vanguard.network.messages.cap;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

final class ClientLevelAccessor {
    static void execute(Consumer<ClientLevel> action) {
        action.accept(Minecraft.m_91087_().f_91073_);
    }
}
