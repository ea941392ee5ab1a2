/*
 * Does the same name-key renaming for LibraryItemForm objects, whose name lives in the form
 * element "setName". The comparator reads that element from both forms, and
 * libraryAssignNewElementKey writes each candidate name back into it.
 */
package be.brinonia.epb.library.global.impl;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryItemForm;

import java.util.Collection;
import java.util.Comparator;

/**
 * The project-library version of the name key, read from and written to the form's "setName"
 * element.
 */
public class NameBasedKeyProjectLibraryHelper<T extends LibraryItemForm> extends KeyProjectLibraryHelper<T> {

	private NameBasedKeyComparator comparator;

	public NameBasedKeyProjectLibraryHelper()
	{
		this.comparator = new NameBasedKeyComparator();
	}

	@Override
	protected Comparator<T> getComparator() {
		return comparator;
	}

	@Override
	public void libraryAssignNewElementKey(Collection<T> libraryContent, T libraryItem) {
		if(!this.libraryContainsElement(libraryContent, libraryItem))
			throw new IllegalArgumentException("Can only generate a new key for an element that belongs to the collection.");

		String name = (String)libraryItem.getElement("setName");
		int index = 0;
		// Candidates are checked against the collection returned by getCollectionWithoutElement,
		// not against the full content passed in.
		Collection<T> contentWithoutInitialElement = getCollectionWithoutElement(libraryItem, libraryContent);
		// Because this is a do-while, the item is renamed at least once, with index 0 tried first.
		do
		{
			try
			{
				libraryItem.addElement("setName", nameCreationStrategy.createName(name, index++));
			}
			catch(ConstraintFailedException e)
			{
				// The checked failure from addElement is rethrown unchecked, with the original
				// kept as its cause.
				throw new IllegalArgumentException("Cannot generate new key.", e);
			}
		}
		while(this.libraryContainsElement(contentWithoutInitialElement, libraryItem));
	}

	public class NameBasedKeyComparator implements Comparator<T>{

		@Override
		public int compare(T libraryItem1, T libraryItem2) {
			// String.valueOf turns a missing element into the text "null", so a form without a
			// name compares without an exception.
			String name1 = String.valueOf(libraryItem1.getElement("setName"));
			String name2 = String.valueOf(libraryItem2.getElement("setName"));
			return name1.compareTo(name2);
		}
	}
}
