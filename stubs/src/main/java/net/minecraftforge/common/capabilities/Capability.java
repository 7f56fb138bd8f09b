// Stand-in for Forge 47: Capability, a named capability type.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	private final String name;
	boolean registered;
	Capability(String name) { this.name = name; }
	public boolean isRegistered() { return registered; }
}
