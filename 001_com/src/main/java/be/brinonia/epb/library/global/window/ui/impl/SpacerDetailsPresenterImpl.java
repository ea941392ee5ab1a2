/*
 * Presenter for the spacer panel whose only rule is that data is complete once a spacer type is
 * selected; its init and empty-state hooks do nothing.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.window.ui.SpacerDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.SpacerDetailsView;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class SpacerDetailsPresenterImpl implements SpacerDetailsPresenter {

	private SpacerDetailsView view;
	
	@Resource
	public void setView(SpacerDetailsView view) {
		this.view = view;
	}
	
	@PostConstruct
	public void init() {
		
	}
	
	@Override
	public void setWindowSpacerTypeEmpty(boolean empty) {
		
	}

	@Override
	public boolean isDataComplete() {
		// A null selection, including an empty combo box, counts as incomplete.
		return view.getSpacerType() != null;
	}
}
