// Stand-in for Forge 47: FakePlayer, a server player that no person plays.
package net.minecraftforge.common.util;

import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) { super(level, name); }
}
