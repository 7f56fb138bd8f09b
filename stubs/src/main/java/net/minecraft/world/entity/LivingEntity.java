// Stand-in for Minecraft 1.20.1: LivingEntity, its equipment, effects and item use.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private ItemStack useItem = ItemStack.f_41583_;
	protected LivingEntity(Level level) { super(level); }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public boolean m_21033_(EquipmentSlot slot) { return !m_6844_(slot).m_41619_(); }

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

	/**
	 * Always replaces an effect of the same type and returns true, where the game may merge the
	 * two or refuse the effect.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public void m_6672_(InteractionHand hand) {
		if (!m_6117_() && !m_21120_(hand).m_41619_()) {
			useItem = m_21120_(hand);
		}
	}

	public boolean m_6117_() { return !useItem.m_41619_(); }
}
