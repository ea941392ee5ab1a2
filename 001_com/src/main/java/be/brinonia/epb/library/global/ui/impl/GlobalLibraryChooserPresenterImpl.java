/*
 * Drives a chooser dialog through its view. showDialog loads every item from the service into the
 * view, makes the view visible and returns the option set by the approve and cancel callbacks: 1
 * for approve, 0 for cancel, and -1 if neither has fired yet. The view must be set before init,
 * because init registers this presenter as the view's listener. The chosen item is read back from
 * the view.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.GlobalLibraryChooser;
import be.brinonia.epb.library.global.GlobalLibraryChooserView;
import be.brinonia.epb.library.global.LibraryItemService;

import javax.annotation.PostConstruct;

public class GlobalLibraryChooserPresenterImpl<T> implements GlobalLibraryChooser<T>, ApproveCancelListener {

	LibraryItemService<T> service;

	GlobalLibraryChooserView<T> view;

	int option = -1;

	@PostConstruct
	public void init() {
		assert view != null : "View should already be set.";
		view.setApproveCancelListener(this);
	}

	public void setView(GlobalLibraryChooserView<T> view) {
		this.view = view;
	}

	public void setDataService(LibraryItemService<T> service) {
		this.service = service;
	}

	@Override
	public T getSelectedItem() {
		return view.getSelectedItem();
	}

	@Override
	public int showDialog() {
		view.updateGlobalLibraryItemTableData(service.getAllItems());
		view.setVisible(true);

		return option;
	}

	@Override
	public void choiceApproved() {
		view.setVisible(false);
		option = 1;
	}

	@Override
	public void choiceCancelled() {
		view.setVisible(false);
		option = 0;
	}

}
