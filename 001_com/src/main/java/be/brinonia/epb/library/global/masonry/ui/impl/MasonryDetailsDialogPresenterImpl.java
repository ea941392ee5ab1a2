/*
 * Runs the masonry dialog: it keeps a Masonry model and a MasonryDetailsDialogView in step and
 * hands every brick-related event to a BrickDetailsPresenter that edits the same model. Most field
 * callbacks copy the value into the model, refresh the total lambda value shown, and enable or
 * disable approve through isDataComplete. showDialog loads choices and values, shows the view, and
 * returns the choice recorded by the approve and cancel callbacks through ApproveCancelAdapter.
 * The brick presenter and view must be set before setModel and before init runs.
 */
package be.brinonia.epb.library.global.masonry.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.masonry.BrickService;
import be.brinonia.epb.library.global.masonry.ui.BrickDetailsPresenter;
import be.brinonia.epb.library.global.masonry.ui.MasonryDetailsDialogPresenter;
import be.brinonia.epb.library.global.masonry.ui.MasonryDetailsDialogView;
import be.brinonia.epb.library.global.types.MortarType;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class MasonryDetailsDialogPresenterImpl implements MasonryDetailsDialogPresenter, ApproveCancelListener {

	private BrickDetailsPresenter brickDetailsPresenter;
	private MasonryDetailsDialogView view;
	private Masonry model;

	/**
	 * Holds 0 until approve or cancel runs; showDialog returns whatever is stored when
	 * view.setVisible returns.
	 */
	private int userChoice;

	/**
	 * Binds the shared approve/cancel handling to this view and this class's updateModelFromView;
	 * the returned choice values come from the adapter.
	 */
	private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

		@Override
		protected ApproveCancelView getView() {
			return MasonryDetailsDialogPresenterImpl.this.view;
		}
		
		@Override
		protected void updateModelFromView() {
			MasonryDetailsDialogPresenterImpl.this.updateModelFromView();
		}

	};
	
	@Resource
	private BrickService brickService;

	public void setBrickDetailsPresenter(BrickDetailsPresenter brickDetailsPresenter) {
		this.brickDetailsPresenter = brickDetailsPresenter;
	}
	
	public void setView(MasonryDetailsDialogView view) {
		this.view = view;
	}

	@Override
	public void setModel(Masonry model) {
		// The brick presenter receives the same Masonry, so both presenters edit one object;
		// calling this before setBrickDetailsPresenter throws NullPointerException.
		this.model = model;
		brickDetailsPresenter.setModel(model);
	}

	@PostConstruct
	public void init() {
		// Depends on setView having been called before post-construction.
		view.setPresenter(this);
		view.setApproveCancelListener(this);
	}
	
	// APPROVE CANCEL

	@Override
	public void choiceApproved() {
		userChoice = approveCancelAdapter.choiceApproved();
	}

	@Override
	public void choiceCancelled() {
		userChoice = approveCancelAdapter.choiceCancelled();
	}

	protected void updateModelFromView() {
		model.setName(view.getLibraryItemName());
		model.setMortarType(view.getMortarType());
		// Glued masonry drops any dimensions still in the view; the mortar type is copied whether
		// glued or not.
		if (view.isMasonryGlued()) {
			model.setBrickLength(null);
			model.setBrickHeight(null);
			model.setMortarThickness(null);
		} else {
			model.setBrickLength(view.getBrickLength());
			model.setBrickHeight(view.getBrickHeight());
			model.setMortarThickness(view.getMortarThickness());
		}
	}

	// BRICKDETAILSPRESENTER

	@Override
	public void setBrickMaterialGroupAndCertificationEmpty(boolean empty) {
		brickDetailsPresenter.setBrickMaterialGroupAndCertificationEmpty(empty);
		updateViewLambdaValue();
		evaluateApproveStatus();
	}

	@Override
	public void setBrickApplicationAndDensityEmpty(boolean empty) {
		brickDetailsPresenter.setBrickApplicationAndDensityEmpty(empty);
		updateViewLambdaValue();
		evaluateApproveStatus();
	}

	@Override
	public void setBrickManufacturerEmpty(boolean empty) {
		// Unlike its siblings, this callback does not refresh the displayed lambda value.
		brickDetailsPresenter.setBrickManufacturerEmpty(empty);
		evaluateApproveStatus();
	}

	@Override
	public void setBrickProductIdEmpty(boolean empty) {
		brickDetailsPresenter.setBrickProductIdEmpty(empty);
		updateViewLambdaValue();
		evaluateApproveStatus();
	}

	@Override
	public void setBrickLambdaValueEmpty(boolean empty) {
		brickDetailsPresenter.setBrickLambdaValueEmpty(empty);
		updateViewLambdaValue();
		evaluateApproveStatus();
	}

	@Override
	public void setBrickLambdaValueKnown(boolean lambdaValueIsKnown) {
		brickDetailsPresenter.setBrickLambdaValueKnown(lambdaValueIsKnown);
		updateViewLambdaValue();
		evaluateApproveStatus();
	}

	@Override
	public void setMasonryGlued(boolean masonryIsGlued) {
		// The model is cleared before the view refresh below reads it, so switching either way
		// empties mortar type and all dimensions in both model and view.
		model.setMortarType(null);
		model.setBrickLength(null);
		model.setBrickHeight(null);
		model.setMortarThickness(null);

		updateViewMortarType(masonryIsGlued);
		updateViewBindingDimensions(masonryIsGlued);
		updateViewLambdaValue();

		evaluateApproveStatus();
	}

	// MASONRY DETAILS PRESENTER

	@Override
	public void setMortarTypeEmpty(boolean empty) {
		model.setMortarType(view.getMortarType());
		// The mortar lambda label is read back from the model after the new type is set.
		view.setMortarLambdaValue(model.getMortarLambdaValue());
		updateViewLambdaValue();
		evaluateApproveStatus();
	}

	@Override
	public void setNameEmpty(boolean empty) {
		evaluateApproveStatus();
	}

	@Override
	public void setBrickLengthEmpty(boolean empty) {
		model.setBrickLength(view.getBrickLength());
		updateViewLambdaValue();
		evaluateApproveStatus();
	}

	@Override
	public void setBrickHeightEmpty(boolean empty) {
		model.setBrickHeight(view.getBrickHeight());
		updateViewLambdaValue();
		evaluateApproveStatus();
	}

	@Override
	public void setMortarThicknessEmpty(boolean empty) {
		model.setMortarThickness(view.getMortarThickness());
		updateViewLambdaValue();
		evaluateApproveStatus();
	}

	// DIALOG PRESENTER

	@Override
	public int showDialog(boolean existingItem) {
		// Choice lists are filled before values are set so stored selections exist among them;
		// approve state is evaluated before the view becomes visible.
		setAllowedChoices();
		updateViewFromModel();
		// Its return value is ignored; the result is userChoice.
		brickDetailsPresenter.showDialog(existingItem);
		evaluateApproveStatus();
		view.setVisible(true);
		return userChoice;
	}

	@Override
	public boolean isDataComplete() {
		// Glued masonry skips the mortar and dimension checks; otherwise name "Wall", brick
		// complete, mortar type set, length 0.29, height 0.14 and thickness null gives false.
		if(view.getLibraryItemName() != null
			&& brickDetailsPresenter.isDataComplete()
			&& 	(view.isMasonryGlued()
				|| (view.getMortarType() != null
					&& allDimensionsFilled()))) {
			return true;
		} 
		return false;
	}

	private void setAllowedChoices() {
		view.setMaterialGroupAndCertifications(brickService.getMaterialGroupAndCertifications());
		// Offers every MortarType constant.
		view.setMortarTypes(MortarType.values());
	}

	private void updateViewFromModel() {
		updateViewName();
		boolean glued = model.isGlued();
		view.setMasonryGlued(glued);
		boolean brickLambdaKnown = model.isConstructionBlockDetailed();
		// Set on the view directly rather than through setBrickLambdaValueKnown, so the brick
		// fields are not cleared while loading.
		view.setBrickLambdaValueKnown(brickLambdaKnown);
		updateViewMortarType(glued);
		updateViewBindingDimensions(glued);
		updateViewLambdaValue();

	}

	private void updateViewBindingDimensions(boolean glued) {
		view.setBrickLength(model.getBrickLength());
		view.setBrickHeight(model.getBrickHeight());
		view.setMortarThickness(model.getMortarThickness());

		// Dimensions are editable only when the masonry is not glued.
		setDimensionsEnabed(!glued);
	}

	private void updateViewMortarType(boolean glued) {
		view.setMortarType(model.getMortarType());
		view.setMortarLambdaValue(model.getMortarLambdaValue());

		view.setMortarTypeEnabled(!glued);
	}

	private void updateViewName() {
		view.setLibraryItemName(model.getName());
	}

	private void updateViewLambdaValue() {
		view.setLambdaValue(model.getLambdaValue());
	}

	private void evaluateApproveStatus() {
		view.setApproveEnabled(isDataComplete());
	}

	private boolean allDimensionsFilled() {
		return view.getBrickLength() != null
			&& view.getBrickHeight() != null
			&& view.getMortarThickness() != null;
	}

	private void setDimensionsEnabed(boolean enabled) {
		view.setBrickLenghEnabled(enabled);
		view.setBrickHeightEnabled(enabled);
		view.setMortarThicknessEnabled(enabled);
	}

}
