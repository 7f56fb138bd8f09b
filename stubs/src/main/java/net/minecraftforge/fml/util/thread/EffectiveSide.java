// Stand-in for Forge 47: EffectiveSide; the stand-in has no server thread, so every thread is the client's.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public final class EffectiveSide {
	public static LogicalSide get() { return LogicalSide.CLIENT; }
}
