package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryHelper;
import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.LibraryPopulator;

import java.util.Collection;

/**
 * Inserts items into the global library. A new item whose key is already taken gets a new key
 * before it is stored.
 * @param <T> the type of library element to insert.
 */
public class LibraryPopulatorRenamingNewExistingItems<T> implements LibraryPopulator<T> {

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
			libraryHelper.libraryAssignNewElementKey(libraryContent, theElementToBeAdded);
		}
		return service.saveOrUpdateItem(theElementToBeAdded);
	}
}
