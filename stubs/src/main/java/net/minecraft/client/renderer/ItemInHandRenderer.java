// Stand-in for Minecraft 1.20.1: ItemInHandRenderer; renderItem records each draw with its display context and pose.
package net.minecraft.client.renderer;

import java.util.*;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class ItemInHandRenderer {
	public record Draw(ItemStack stack, ItemDisplayContext context, boolean leftHand, Matrix4f pose) {}
	public final List<Draw> drawn = new ArrayList<>();

	public void m_269530_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int light) {
		if (!stack.m_41619_()) {
			// Records instead of drawing; entity, buffer and light are ignored.
			drawn.add(new Draw(stack, context, leftHand, new Matrix4f(poseStack.m_85850_().m_252922_())));
		}
	}
}
