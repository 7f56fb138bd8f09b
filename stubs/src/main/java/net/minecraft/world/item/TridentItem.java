// Stand-in for Minecraft 1.20.1: TridentItem; a release after at least 10 ticks of use throws it.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TridentItem extends Item {
	public static final int USE_DURATION = 72000;

	/** The thrown trident leaves the player's equipment, as in vanilla its inventory; the stand-in spawns no entity for it. */
	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		if (entity instanceof Player && USE_DURATION - timeLeft >= 10) {
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				if (entity.m_6844_(slot) == stack) entity.m_8061_(slot, ItemStack.f_41583_);
			}
		}
	}
}
