/*
 * Defines the single library item change type, passing order index 100 and its id to ChangeType.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.ChangeType;

public class LibraryItemChangeType extends ChangeType {

	/**
	 * Singleton constant instance of this class.
	 */
	public static final LibraryItemChangeType INSTANCE = new LibraryItemChangeType();

	private static final String CHANGE_TYPE_ID = "bwc.change.type.libraryitem";
	private static final int ORDER_INDEX = 100;

	/**
	 * Private so that INSTANCE, built once when the class loads, stays the only object of this
	 * type.
	 */
	private LibraryItemChangeType() {
		super(ORDER_INDEX, CHANGE_TYPE_ID);
	}

	@Override
	public String toString() {
		return "LibraryItemChangeType";
	}
}
