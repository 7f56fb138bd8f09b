// Stand-in for Forge 47: LogicalSide.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isClient() { return this == CLIENT; }
}
