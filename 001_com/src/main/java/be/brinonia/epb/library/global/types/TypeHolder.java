/*
 * Mutable single-slot box with no checks; the item is null until setItem is called, and each call
 * replaces it.
 */
package be.brinonia.epb.library.global.types;

/**
 * Holds one item, so a dialog can hand back the item it created.
 * @param <T> the type of item held.
 */
public class TypeHolder<T> {

	private T item;

	public T getItem() {
		return item;
	}

	public void setItem(T item) {
		this.item = item;
	}
}
