/*
 * Presenter for the supply grate details panel; its one working check treats the data as complete
 * once the view reports a selected supply grate.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.window.ui.SupplyGrateDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.SupplyGrateDetailsView;

import javax.annotation.Resource;

public class SupplyGrateDetailsPresenterImpl implements SupplyGrateDetailsPresenter {

	@Resource
	private SupplyGrateDetailsView view;

	public SupplyGrateDetailsPresenterImpl() {
		super();
	}

	public void setView(SupplyGrateDetailsView view) {
		this.view = view;
	}

	public void init() {

	}

	@Override
	public void setSupplyGrateEmpty(boolean empty) {
		
	}

	@Override
	public boolean isDataComplete() {
		// The view returns the combo box selection, so this is false until the user or
		// setSupplyGrate selects an item.
		return view.getSupplyGrate() != null;
	}

}
