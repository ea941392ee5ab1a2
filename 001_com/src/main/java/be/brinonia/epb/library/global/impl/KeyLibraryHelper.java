/*
 * Finds library elements by a key that the subclass's comparator defines. A linear scan returns
 * the first element that compares as 0 to the given one. Containment and identity both come down
 * to that same comparison.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryHelper;

import java.util.Collection;
import java.util.Comparator;

/**
 * A library helper that identifies elements by a key, compared by the comparator of the subclass.
 * @param <T> the type of library elements to handle.
 */
public abstract class KeyLibraryHelper<T> implements LibraryHelper<T> {

	protected NameCreationStrategy nameCreationStrategy;

	public void setNameCreationStrategy(NameCreationStrategy nameCreationStrategy) {
		this.nameCreationStrategy = nameCreationStrategy;
	}

	/**
	 * Two elements have the same key when this comparator gives 0.
	 */
	protected abstract Comparator<T> getComparator();

	@Override
	public boolean libraryContainsElement(Collection<T> theLibrary, T theElement) {
		return libraryGetElement(theLibrary, theElement) != null;
	}

	@Override
	public T libraryGetElement(Collection<T> theLibrary, T theKey) {
		for (T element : theLibrary) {
			// getComparator is called again for every element, and the first match wins, so later
			// duplicates are never returned.
			if (getComparator().compare(element, theKey) == 0) {
				return element;
			}
		}
		// An empty library yields null, so libraryContainsElement returns false.
		return null;
	}

	@Override
	public boolean libraryElementsAreIdentical(T theKeyElement, T theValueElement) {
		return getComparator().compare(theKeyElement, theValueElement) == 0;
	}
}
