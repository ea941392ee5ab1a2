/*
 * Links the content view's library selection to what it displays: a library name shows that
 * library's content, and null shows the empty content. The view must be set before init registers
 * this listener.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.GlobalLibraryContentView;
import be.brinonia.epb.library.global.ui.LibrarySelectionListener;

import javax.annotation.PostConstruct;

public class GlobalLibraryContentPresenterImpl implements LibrarySelectionListener {

	private GlobalLibraryContentView view;

	public void setView(GlobalLibraryContentView view) {
		this.view = view;
	}

	@PostConstruct
	public void init() {
		view.addLibrarySelectionListener(this);
	}

	@Override
	public void librarySelected(String library) {
		if (library != null) {
			view.showContent(library);
		}
		else {
			view.showEmptyContent();
		}
	}

}
