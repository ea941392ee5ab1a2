/*
 * Judges the name form complete when the view returns a non-null name; emptiness notifications are
 * ignored, so completeness is only worked out when isDataComplete is called.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

public class LibraryItemNameDetailsPresenterImpl implements LibraryItemNameDetailsPresenter {
	private LibraryItemNameDetailsView view;
	
	public void setView(LibraryItemNameDetailsView view) {
		this.view = view;
	}
	
	public void init() {
		// NOTHING HERE
		
	}

	@Override
	public void setNameEmpty(boolean empty) {
		
	}

	@Override
	public boolean isDataComplete() {
		// The view strips whitespace and turns blank text into null, so a blank field counts as
		// missing.
		return view.getLibraryItemName() != null;
		
	}
}
