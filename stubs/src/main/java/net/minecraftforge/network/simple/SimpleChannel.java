// Stand-in for Forge 47: SimpleChannel over the loopback: a message is encoded, decoded by its id and handled.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import host.Session;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

/**
 * Runs each message through a buffer and its handler at once on the calling thread: it writes the
 * id, encodes, reads the id back and decodes, where Forge's channel sends packets over the
 * connection.
 */
public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
							  BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {}
	private final ResourceLocation name;
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();
	public SimpleChannel(ResourceLocation name) { this.name = name; }

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
									Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Message<M> message = new Message<>(index, encoder, decoder, messageConsumer);
		if (byIndex.putIfAbsent(index, message) != null || byType.putIfAbsent(messageType, message) != null) {
			throw new IllegalArgumentException("Message " + messageType.getName() + " or index " + index + " is registered twice on " + name);
		}
	}

	public <M> void sendToServer(M message) {
		ServerPlayer sender = Session.connectedPlayer();
		if (sender != null) {
			deliver(message, sender);
		}
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.reachesClient()) {
			deliver(message, null);
		}
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		Message<M> sent = (Message<M>) byType.get(message.getClass());
		if (sent == null) {
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
		}
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		buffer.m_130130_(sent.index());
		sent.encoder().accept(message, buffer);
		Message<Object> received = (Message<Object>) byIndex.get(buffer.m_130242_());
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		received.consumer().accept(received.decoder().apply(buffer), () -> context);
	}
}
