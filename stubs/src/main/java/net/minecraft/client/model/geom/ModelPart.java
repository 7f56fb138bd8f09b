// Stand-in for Minecraft 1.20.1: ModelPart, a model's part with its pivot and rotation.
package net.minecraft.client.model.geom;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;

	/** translateAndRotate: to the pivot, in blocks, then the part's Z, Y, X rotation. */
	public void m_104299_(PoseStack poseStack) {
		poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F) {
			poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
		}
	}
}
