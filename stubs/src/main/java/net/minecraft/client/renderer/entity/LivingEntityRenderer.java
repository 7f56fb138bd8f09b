// Stand-in for Minecraft 1.20.1: LivingEntityRenderer; render calls each of its layers.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
	protected LivingEntityRenderer(M model) { this.f_115290_ = model; }
	public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
	@Override
	public M m_7200_() { return f_115290_; }

	/** render(entity, yaw, partialTick, poseStack, buffer, light) */
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.m_85836_();
		// No model or body transforms here, unlike the real render; layers get zero limb and head
		// values.
		for (RenderLayer<T, M> layer : f_115291_) {
			layer.m_6494_(poseStack, buffer, light, entity, 0.0F, 0.0F, partialTick, partialTick, 0.0F, 0.0F);
		}
		poseStack.m_85849_();
	}
}
