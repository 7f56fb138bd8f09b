// Stand-in for Minecraft 1.20.1: NonNullList, a list that refuses nulls.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list = new ArrayList<>();

	protected NonNullList() {
	}

	public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(); }
	@Override
	public E get(int index) { return list.get(index); }
	@Override
	public E set(int index, E element) { return list.set(index, Objects.requireNonNull(element)); }
	@Override
	public void add(int index, E element) { list.add(index, Objects.requireNonNull(element)); }
	@Override
	public E remove(int index) { return list.remove(index); }
	@Override
	public int size() { return list.size(); }
}
