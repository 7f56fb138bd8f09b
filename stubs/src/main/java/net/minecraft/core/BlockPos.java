// Stand-in for Minecraft 1.20.1: BlockPos.
package net.minecraft.core;

public class BlockPos {
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Only Y is readable.
	 */
	public int m_123342_() { return y; }
}
