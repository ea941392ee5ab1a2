/*
 * Reads the whole library through the LibraryItemService on every insert and asks JPA whether the
 * element already has an identifier. Only an unstored element whose key clashes is renamed. Saving
 * always happens, so a stored element is updated under the key it already has.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryHelper;
import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.LibraryPopulator;

import java.util.Collection;

import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceUnit;

/**
 * Inserts items into the global library. A new item whose key is already taken gets a new key
 * before it is stored; an item that is already stored (it has a database id), such as the masonry
 * a copied wall refers to, keeps its key.
 * @param <T> the type of library element to insert.
 */
public class LibraryPopulatorRenamingNewExistingItems<T> implements LibraryPopulator<T> {

	private LibraryItemService<T> service;
	private LibraryHelper<T> libraryHelper;

	/**
	 * The container injects this from the persistence unit; it is used only for its
	 * PersistenceUnitUtil.
	 */
	@PersistenceUnit
	private EntityManagerFactory entityManagerFactory;

	public void setService(LibraryItemService<T> service) {
		this.service = service;
	}

	public void setLibraryHelper(LibraryHelper<T> libraryHelper) {
		this.libraryHelper = libraryHelper;
	}

	@Override
	public T insertIntoLibrary(T theElementToBeAdded) {
		Collection<T> libraryContent = service.getAllItems();
		// A non-null identifier means the entity was persisted before, while a never-saved entity
		// has null here.
		boolean stored = entityManagerFactory.getPersistenceUnitUtil().getIdentifier(theElementToBeAdded) != null;
		if (!stored && libraryHelper.libraryContainsElement(libraryContent, theElementToBeAdded)) {
			libraryHelper.libraryAssignNewElementKey(libraryContent, theElementToBeAdded);
		}
		return service.saveOrUpdateItem(theElementToBeAdded);
	}
}
