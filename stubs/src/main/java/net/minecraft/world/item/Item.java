// Stand-in for Minecraft 1.20.1: Item; use does what vanilla does for an item that does not override it.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
	private final boolean edible;
	public Item() { this(false); }
	public Item(boolean edible) { this.edible = edible; }
	public boolean m_41472_() { return edible; }

	/** use: an edible item starts being eaten; any other item passes. */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_41472_()) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	/** releaseUsing */
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	@Override
	public String toString() { return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_(); }
}
