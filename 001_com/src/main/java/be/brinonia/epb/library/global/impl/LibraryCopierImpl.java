/*
 * Turns a source object into a library entry in two steps: the LibraryItemFactory builds the DEST
 * item and the LibraryPopulator stores it. Both collaborators arrive through setters, so both must
 * be set before makeLibraryItemCopy is called.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.LibraryPopulator;

/**
 * Copies an item into a library: the factory builds the library item out of the source, and the
 * populator inserts it.
 * @param <SRC> the type to copy.
 * @param <DEST> the type of the copy.
 */
public class LibraryCopierImpl<SRC, DEST> implements LibraryCopier<SRC, DEST> {

	private LibraryItemFactory<SRC, DEST> libraryItemFactory;
	private LibraryPopulator<DEST> libraryPopulator;

	public void setLibraryItemFactory(LibraryItemFactory<SRC, DEST> libraryItemFactory) {
		this.libraryItemFactory = libraryItemFactory;
	}

	public void setLibraryPopulator(LibraryPopulator<DEST> libraryPopulator) {
		this.libraryPopulator = libraryPopulator;
	}

	@Override
	public DEST makeLibraryItemCopy(SRC uncertainItem) {
		// The populator's return value is handed back, and it may be a stored item other than the
		// one the factory just built.
		return libraryPopulator.insertIntoLibrary(libraryItemFactory.createLibraryItem(uncertainItem));
	}
}
