/*
 * Library-item change for a roof item. It passes order index 20, its change ID and the
 * LibraryItemChangeType singleton up to Change, and keeps the item name.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.Change;

public class InvalidRoofLibraryItemChange extends Change {

	private final static String CHANGE_ID = "bwc.change.libraryitem.roof.u";
	private final static int ORDER_INDEX = 20;

	private String libraryItemName;

	public InvalidRoofLibraryItemChange(String libraryItemName) {
		super(ORDER_INDEX, CHANGE_ID, LibraryItemChangeType.INSTANCE);
		this.libraryItemName = libraryItemName;
	}

	public String getLibraryItemName() {
		return libraryItemName;
	}
}
