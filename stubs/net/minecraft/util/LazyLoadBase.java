/* Stand-in for the game's LazyLoadBase (net.minecraft.util.LazyLoadBase): the host is not here; called members only. */
package net.minecraft.util;

public abstract class LazyLoadBase<T> {
	private T value;
	private boolean loaded;

	public T getValue() {
		if (!loaded) {
			value = create();
			loaded = true;
		}
		return value;
	}

	protected abstract T create();
}
