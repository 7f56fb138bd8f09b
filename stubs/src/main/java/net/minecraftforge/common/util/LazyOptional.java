// Stand-in for Forge 47: LazyOptional, a value made on first use, or empty.
package net.minecraftforge.common.util;

import java.util.function.*;

/**
 * Wraps a supplier whose result is fetched on first use and cached; this stub resolves it without
 * a lock, unlike Forge, which resolves under one.
 */
public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private T value;
	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

	private T getValue() {
		if (value == null && supplier != null) {
			value = supplier.get();
		}
		return value;
	}

	public boolean isPresent() { return getValue() != null; }

	public void ifPresent(Consumer<? super T> consumer) {
		T present = getValue();
		if (present != null) {
			consumer.accept(present);
		}
	}

	public T orElse(T other) {
		T present = getValue();
		return present != null ? present : other;
	}

	public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
		T present = getValue();
		if (present == null) {
			throw exception.get();
		}
		return present;
	}
}
