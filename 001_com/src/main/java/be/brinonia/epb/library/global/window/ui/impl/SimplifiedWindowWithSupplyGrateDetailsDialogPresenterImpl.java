/*
 * Presenter for the simplified window dialog that also holds a supply grate. It extends the base
 * window presenter by loading every supply grate into the view, copying the chosen grate between
 * view and window model, and adding the grate section to the completeness check behind the approve
 * button. That section's empty state and completeness are held by a sub-presenter built on the
 * same view during init, after the view is linked back to this presenter.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.LibraryItemWithNameService;
import be.brinonia.epb.library.global.entity.SimplifiedWindowWithSupplyGrate;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowWithSupplyGrateDetailsDialogPresenter;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowWithSupplyGrateDetailsDialogView;
import be.brinonia.epb.library.global.window.ui.SupplyGrateDetailsPresenter;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class SimplifiedWindowWithSupplyGrateDetailsDialogPresenterImpl extends
		SimplifiedWindowDetailsDialogPresenterImpl<SimplifiedWindowWithSupplyGrateDetailsDialogView, SimplifiedWindowWithSupplyGrate>
		implements SimplifiedWindowWithSupplyGrateDetailsDialogPresenter,
		DialogPresenter<SimplifiedWindowWithSupplyGrate> {

	/*
	 * Business services
	 */

	@Resource(name = "supplyGrateService")
	private LibraryItemWithNameService<SupplyGrate> supplyGrateService;

	/*
	 * Presenters
	 */

	private SupplyGrateDetailsPresenter supplyGrateDetailsPresenter;

	/*
	 * Initialization
	 */

	@Override
	@PostConstruct
	public void init() {
		// Base init runs first, as view is used right after it.
		super.init();

		// Set bidirectional association between view and presenter
		view.setPresenter(this);

		// Built only after view.setPresenter, and before any empty-state change, which
		// setSupplyGrateEmpty forwards to it.
		supplyGrateDetailsPresenter = getSupplyGrateDetailsPresenter();
	}

	/*
	 * Model <-> view value transfer methods
	 */

	@Override
	protected void updateModelFromView() {

		super.updateModelFromView();

		// Base window fields are copied first, then the selected grate.
		setModelSupplyGrateFromView();
	}

	@Override
	protected void updateViewFromModel() {
		super.updateViewFromModel();
		// The list of all grates is filled before the window's own grate is selected in it.
		view.setSupplyGrates(supplyGrateService.getAllItems());
		setSupplyGrateValuesFromModel(window.getSupplyGrate());
	}

	/*
	 * Specific setters and getters
	 */

	private void setSupplyGrateValuesFromModel(SupplyGrate supplyGrate) {
		view.setSupplyGrate(supplyGrate);
		// A window without a grate marks the grate section empty, which also re-evaluates the
		// approve button.
		setSupplyGrateEmpty(supplyGrate == null);
	}

	private void setModelSupplyGrateFromView() {
		window.setSupplyGrate(view.getSupplyGrate());
	}

	@Override
	public void setSupplyGrateEmpty(boolean empty) {
		// The sub-presenter's state is updated before the approve status is evaluated, since that
		// evaluation may read it.
		supplyGrateDetailsPresenter.setSupplyGrateEmpty(empty);
		evaluateApproveStatus();
	}

	@Override
	public boolean isDataComplete() {
		// Approve needs both the base window data and the grate section complete.
		return super.isDataComplete() && supplyGrateDetailsPresenter.isDataComplete();
	}

	/*
	 * SUBPRESENTERS: creates and initializes the supply grate detail
	 * presenter on this presenter's view
	 */
	@Deprecated
	private SupplyGrateDetailsPresenterImpl getSupplyGrateDetailsPresenter() {
		// Created by hand rather than injected, and given this dialog's view so it reads the same
		// grate selector.
		SupplyGrateDetailsPresenterImpl supplyGrateDetailsPresenter = new SupplyGrateDetailsPresenterImpl();
		supplyGrateDetailsPresenter.setView(view);
		supplyGrateDetailsPresenter.init();
		return supplyGrateDetailsPresenter;
	}

}
