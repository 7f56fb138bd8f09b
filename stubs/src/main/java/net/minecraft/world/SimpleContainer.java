// Stand-in for Minecraft 1.20.1: SimpleContainer, a fixed number of stacks.
package net.minecraft.world;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public ItemStack m_8020_(int index) { return index >= 0 && index < items.length ? items[index] : ItemStack.f_41583_; }
	@Override
	public void m_6836_(int index, ItemStack stack) {
		items[index] = stack;
		m_6596_();
	}

	/** Nothing listens to a container in the stand-in. */
	@Override
	public void m_6596_() {
	}

	@Override
	public String toString() {
		return Arrays.stream(items).filter(stack -> !stack.m_41619_()).collect(Collectors.toList()).toString();
	}
}
