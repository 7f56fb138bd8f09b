// Stand-in for Minecraft 1.20.1: MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private final int duration;

	public MobEffectInstance(MobEffect effect, int duration) {
		this.effect = effect;
		this.duration = duration;
	}

	/**
	 * The game's copy also keeps amplifier.
	 */
	public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration); }
	public MobEffect m_19544_() { return effect; }
}
