/*
 * Serves one fixed details dialog presenter, injected through the setter, for every item.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.DialogPresenter;

public class SingleChoiceLibraryContentPresenterImpl<T> extends GlobalLibraryItemContentPresenterImpl<T> {
	private DialogPresenter<T> detailsDialogPresenter;

	/**
	 * The item argument is ignored, so each call returns the same presenter, or null before the
	 * setter runs.
	 */
	@Override
	public DialogPresenter<T> getDetailsDialogPresenter(T newItem) {
		return detailsDialogPresenter;
	}
	
	public void setDetailsDialogPresenter(
			DialogPresenter<T> detailsDialogPresenter) {
		this.detailsDialogPresenter = detailsDialogPresenter;
	}
}
