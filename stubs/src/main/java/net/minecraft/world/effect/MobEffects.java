// Stand-in for Minecraft 1.20.1: MobEffects.
package net.minecraft.world.effect;

public final class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect();

	private MobEffects() {
	}
}
