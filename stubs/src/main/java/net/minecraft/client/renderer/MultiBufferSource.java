// Stand-in for Minecraft 1.20.1: MultiBufferSource; the stand-in draws into no buffer.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
