// Stand-in for Minecraft 1.20.1: PlayerModel, of the wide or the slim skin.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	private final boolean slim;
	public PlayerModel(boolean slim) { this.slim = slim; }
}
