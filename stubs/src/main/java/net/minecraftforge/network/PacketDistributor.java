// Stand-in for Forge 47: PacketDistributor; a target reaches the one client of the loopback or not.
package net.minecraftforge.network;

import java.util.function.*;

import host.Session;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> player == Session.connectedPlayer());
	/** The one client is in the server's one level and tracks every entity in it. */
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> Session.connectedPlayer() != null);
	private final Predicate<T> reachesClient;
	private PacketDistributor(Predicate<T> reachesClient) { this.reachesClient = reachesClient; }
	public PacketTarget with(Supplier<T> input) { return new PacketTarget(reachesClient.test(input.get())); }

	public static class PacketTarget {
		private final boolean reachesClient;
		PacketTarget(boolean reachesClient) { this.reachesClient = reachesClient; }
		public boolean reachesClient() { return reachesClient; }
	}
}
