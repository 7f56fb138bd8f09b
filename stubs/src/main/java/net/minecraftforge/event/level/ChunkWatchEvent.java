// Stand-in for Forge 47: ChunkWatchEvent; the stand-in posts none.
package net.minecraftforge.event.level;

import net.minecraftforge.eventbus.api.Event;

public class ChunkWatchEvent extends Event {
	public static class Watch extends ChunkWatchEvent {
	}
}
