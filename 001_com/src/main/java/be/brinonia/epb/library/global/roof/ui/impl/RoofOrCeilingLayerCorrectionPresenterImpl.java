/*
 * Keeps the perforation-correction part of a roof or ceiling in step between the model and a
 * perforation details view. Flag changes flow from model to view: the layer's thickness and
 * lambda, the calculation method and the four attachment fields are pushed to the view, and their
 * controls are enabled or disabled. Field edits flow the other way, each setXxxEmpty copying one
 * view value into the model. setView and setModel must both be called before showDialog,
 * isDataComplete or any setter, since each dereferences the view or the model.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.entity.LayeredRoofOrCeiling;
import be.brinonia.epb.library.global.roof.ui.RoofOrCeilingPerforationDetailsView;
import be.brinonia.epb.library.global.roof.ui.RoofOrCeilinglLayerCorrectionPresenter;

public class RoofOrCeilingLayerCorrectionPresenterImpl<T extends LayeredRoofOrCeiling> implements RoofOrCeilinglLayerCorrectionPresenter<T> {

	private RoofOrCeilingPerforationDetailsView view;
	private T model;

	public void setView(RoofOrCeilingPerforationDetailsView view) {
		this.view = view;
	}

	@Override
	public void setModel(T wall) {
		this.model = wall;
	}

	/**
	 * Complete when no perforated layer is flagged, or when a layer is chosen and either the
	 * default method is on or all four attachment values are non-null; e.g. flagged, layer chosen,
	 * custom method and lambda missing gives false.
	 */
	@Override
	public boolean isDataComplete() {
		if (view.hasPerforatedIsolationLayer()) {
			if (view.getPerforatedIsolationLayer() == null) {
				return false;
			} else {
				if (view.isDefaultPerforationCorrectionCalculationMethod()) {
					return true;
				} else {
					return (view.getAttachementLength() != null && view.getAttachementSection() != null && view.getAttachementCountPerSquareMeter() != null && view.getAttachementLambdaValue() != null);
				}
			}
		}
		return true;
	}

	@Override
	public int showDialog(boolean existingItem) {
		view.setPerforatedIsolationLayer(model.hasPerforatedLayer());
		setPerforatedIsolationLayer(model.hasPerforatedLayer());
		return 0;
	}

	@Override
	public void setPerforatedIsolationLayer(boolean isPerforated) {
		// Clearing the model first means the view below receives null rather than a stale layer.
		if (!isPerforated) {
			model.setPerforatedLayer(null);
		}
		view.setPerforatedIsolationLayer(model.getPerforatedLayer());
		updatePerforationLayerInfoFromModel();
		updatePerforationCalculationMethodFromModel();
		view.setCalculationMethodEnabled(isPerforated);
		view.setPerforatedIsolationLayerEnabled(isPerforated);
	}

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean isDefaultMethod) {
		model.setPerforationCalculationDefault(isDefaultMethod);
		updatePerforationDetailsFromModel();
	}

	/**
	 * Attachment fields are editable only for the non-default method, but their model values are
	 * shown either way.
	 */
	private void updatePerforationDetailsFromModel() {
		boolean isDefaultMethod = model.isPerforationCalculationDefault();
		view.setAttachementLengthEnabled(!isDefaultMethod);
		view.setAttachementSectionEnabled(!isDefaultMethod);
		view.setAttachementCountPerSquareMeterEnabled(!isDefaultMethod);
		view.setAttachementLambdaValueEnabled(!isDefaultMethod);
		view.setAttachementLength(model.getPerforationLength());
		view.setAttachementSection(model.getPerforationSection());
		view.setAttachementCountPerSquareMeter(model.getPerforationCount());
		view.setAttachementLambdaValue(model.getPerforationLambdaValue());
	}

	@Override
	public void setPerforatedIsolationLayerEmpty(boolean empty) {
		model.setPerforatedLayer(view.getPerforatedIsolationLayer());
		updatePerforationLayerInfoFromModel();
	}

	private void updatePerforationLayerInfoFromModel() {
		view.setPerforatedIsolationLayerThickness(model.getPerforatedLayerThickness());
		view.setPerforatedIsolationLayerLambdaValue(model.getPerforatedLayerLambdaValue());
	}

	private void updatePerforationCalculationMethodFromModel() {
		view.setDefaultPerforationCorrectionCalculationMethod(model.isPerforationCalculationDefault());
		updatePerforationDetailsFromModel();
	}

	/**
	 * The empty flag is not consulted; whatever the view holds, null included, is written to the
	 * model.
	 */
	@Override
	public void setPerforationLengthEmpty(boolean empty) {
		model.setPerforationLength(view.getAttachementLength());
	}

	@Override
	public void setPerforationCountEmpty(boolean empty) {
		model.setPerforationCount(view.getAttachementCountPerSquareMeter());
	}

	@Override
	public void setPerforationLambdaValueEmpty(boolean empty) {
		model.setPerforationLambdaValue(view.getAttachementLambdaValue());
	}

	@Override
	public void setPerforationSectionEmpty(boolean empty) {
		model.setPerforationSection(view.getAttachementSection());
	}

}
