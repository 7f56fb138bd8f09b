// Stand-in for Minecraft 1.20.1: HumanoidModel, the parts the mod reads.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
	public final ModelPart f_102810_ = new ModelPart();
}
