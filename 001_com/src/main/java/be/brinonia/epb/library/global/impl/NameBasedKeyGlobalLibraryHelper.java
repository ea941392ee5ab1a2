/*
 * Implements name-based keys for LibraryItemWithName. The comparator is created once in the
 * constructor and handed out by getComparator, and the renaming step asks the inherited
 * nameCreationStrategy for candidate names.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryItemWithName;

import java.util.Collection;
import java.util.Comparator;

/**
 * Keys global library items by name.
 */
public class NameBasedKeyGlobalLibraryHelper extends KeyLibraryHelper<LibraryItemWithName> {

	private Comparator<LibraryItemWithName> comparator;

	public NameBasedKeyGlobalLibraryHelper()
	{
		this.comparator = new NameBasedKeyComparator();
	}

	/**
	 * The element's key must already be taken in the collection. Its name is replaced until no
	 * entry in the collection matches it.
	 */
	@Override
	public void libraryAssignNewElementKey(Collection<LibraryItemWithName> libraryContent,
			LibraryItemWithName libraryElement) {

		if(!this.libraryContainsElement(libraryContent, libraryElement))
			throw new IllegalArgumentException("Can only generate a new key for an element that belongs to the collection.");

		// The original name is kept so that every candidate is built from it with index 0, 1, 2
		// and so on, never from the previous candidate.
		String name = libraryElement.getName();
		int index = 0;
		// The loop ends only once a candidate no longer matches any entry, so the strategy must
		// eventually yield a free name.
		while(this.libraryContainsElement(libraryContent, libraryElement))
		{
			libraryElement.setName(nameCreationStrategy.createName(name, index++));
		}
	}

	@Override
	protected Comparator<LibraryItemWithName> getComparator() {
		return comparator;
	}

	private class NameBasedKeyComparator implements Comparator<LibraryItemWithName>{

		@Override
		public int compare(LibraryItemWithName o1, LibraryItemWithName o2) {
			// Uses a case-sensitive String comparison, and a null name on o1 throws
			// NullPointerException.
			return o1.getName().compareTo(o2.getName());
		}

	}
}
