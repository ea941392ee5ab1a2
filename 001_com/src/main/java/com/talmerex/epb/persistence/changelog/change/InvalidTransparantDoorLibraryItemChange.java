/*
 * Library-item change for a transparant door item. It hands order index 10, its change ID and the
 * LibraryItemChangeType singleton to Change, and keeps the item name.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.Change;

public class InvalidTransparantDoorLibraryItemChange extends Change {

	private final static String CHANGE_ID = "bwc.change.libraryitem.transparantdoor.u";
	private final static int ORDER_INDEX = 10;

	private String libraryItemName;

	public InvalidTransparantDoorLibraryItemChange(String libraryItemName) {
		super(ORDER_INDEX, CHANGE_ID, LibraryItemChangeType.INSTANCE);
		this.libraryItemName = libraryItemName;
	}

	public String getLibraryItemName() {
		return libraryItemName;
	}
}
