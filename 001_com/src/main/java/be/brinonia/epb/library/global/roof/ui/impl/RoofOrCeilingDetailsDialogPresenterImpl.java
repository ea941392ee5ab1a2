/*
 * Shared base for roof and ceiling detail presenters that edit a layered construction. Layer,
 * slope and name edits all end in evaluateApproveStatus, and a thickness edit first reruns the
 * full refresh sequence. Subclasses supply the view-sync hooks and the approve check. Approve and
 * cancel go to approveCancelAdapter, and the code it returns is kept in userChoice for showDialog
 * to return.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredRoofOrCeiling;
import be.brinonia.epb.library.global.layeredconstruction.LayeredConstructionDetailsDialogPresenterImpl;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;

public abstract class RoofOrCeilingDetailsDialogPresenterImpl extends LayeredConstructionDetailsDialogPresenterImpl implements ApproveCancelListener {

	protected LayeredRoofOrCeiling model;
	protected ApproveCancelAdapter approveCancelAdapter;
	/**
	 * Result code of the last approve or cancel, taken only from the adapter's return value;
	 * subclasses must assign approveCancelAdapter before either event can arrive.
	 */
	protected int userChoice;

	public void setLayersComplete(boolean layersComplete) {
		evaluateApproveStatus();
	}

	public void updateThickness(Layer wallLayer, Double thickness) {
		wallLayer.setThickness(thickness);
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	public void setSlopeEmpty(boolean empty) {
		evaluateApproveStatus();
	}

	public void setNameEmpty(boolean nameEmpty) {
		evaluateApproveStatus();
	}

	protected abstract RoofOrCeilingLayerCorrectionPresenterImpl<? extends LayeredRoofOrCeiling> createRoofOrCeilingLayerCorrectionPresenter();

	protected abstract void updateViewFromModel();

	protected abstract void updateIsolationPerforationFromModel();

	protected abstract void updateViewLayersFromModel();

	protected abstract void updateModelFromView();

	protected abstract void evaluateApproveStatus();

	protected abstract void updateSummaryValues();

	@Override
	public void choiceApproved() {
		userChoice = approveCancelAdapter.choiceApproved();
	}

	@Override
	public void choiceCancelled() {
		userChoice = approveCancelAdapter.choiceCancelled();
	}

}
