/*
 * Treats proof details as complete only when both a reference and a page count are present; the
 * optional info is not checked and the emptiness callbacks do nothing.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.ProofDetailsPresenter;
import be.brinonia.epb.library.global.ui.ProofDetailsView;

public class ProofDetailsPresenterImpl implements ProofDetailsPresenter {
	private ProofDetailsView view;

	public void setView(ProofDetailsView view) {
		this.view = view;
	}
	
	public void init() {
		// NOTHING HERE
		
	}

	@Override
	public void numberOfPagesIsEmpty(boolean empty) {}

	@Override
	public void referenceIsEmpty(boolean empty) {}

	@Override
	public boolean isDataComplete() {
		return view.getReference() != null && view.getNumberOfPages() != null;
		
	}

}
