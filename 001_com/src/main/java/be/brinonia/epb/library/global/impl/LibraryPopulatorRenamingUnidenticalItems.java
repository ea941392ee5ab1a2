/*
 * Fetches all library items and asks the LibraryHelper whether the new element's key is taken. It
 * then reuses an identical stored item, or renames the element and stores it, or stores it as is.
 * Storing goes through addToLibrary.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryHelper;
import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.LibraryPopulator;

import java.util.Collection;

/**
 * Inserts items into a library. When the library already holds an identical item, that item is
 * returned instead; an item whose key is taken by a different item gets a new key first.
 * @param <T> the type of library element to insert.
 */
public class LibraryPopulatorRenamingUnidenticalItems<T> implements LibraryPopulator<T> {

	private LibraryItemService<T> service;
	private LibraryHelper<T> libraryHelper;

	public void setService(LibraryItemService<T> service) {
		this.service = service;
	}

	public void setLibraryHelper(LibraryHelper<T> libraryHelper) {
		this.libraryHelper = libraryHelper;
	}

	@Override
	public T insertIntoLibrary(T theElementToBeAdded) {
		Collection<T> libraryContent = service.getAllItems();
		if (libraryHelper.libraryContainsElement(libraryContent, theElementToBeAdded)) {
			T existingElement = libraryHelper.libraryGetElement(libraryContent, theElementToBeAdded);
			// For example, when the library holds an item with the same key and identical content,
			// that stored item is returned and nothing is saved, so callers must use the return
			// value rather than their argument.
			if (libraryHelper.libraryElementsAreIdentical(existingElement, theElementToBeAdded)) {
				return existingElement;
			}
			libraryHelper.libraryAssignNewElementKey(libraryContent, theElementToBeAdded);
		}
		return addToLibrary(theElementToBeAdded);
	}

	/**
	 * Stores the item, which no longer clashes with the library content.
	 */
	protected T addToLibrary(T newLibraryItem) {
		// Subclasses may override this to change the storing step; the instance returned by the
		// service is what insertIntoLibrary hands back.
		return service.saveOrUpdateItem(newLibraryItem);
	}
}
