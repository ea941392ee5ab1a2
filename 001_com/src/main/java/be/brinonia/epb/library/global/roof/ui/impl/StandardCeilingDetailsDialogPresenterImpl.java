/*
 * Presenter for the standard ceiling details dialog, driving one view that serves as both the
 * layer editor and the perforation correction panel. Every edit changes the model and then
 * refreshes the view in a fixed order: layers, perforation candidates, summary values, approve
 * state. Perforation edits pass through the nested correction presenter, which writes them into
 * the same model. Setup order matters: setView, then init, then setModel, then showDialog.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.StandardCeiling;
import be.brinonia.epb.library.global.roof.ui.RoofOrCeilinglLayerCorrectionPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardCeilingDetailsDialogPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardCeilingDetailsWithLayersView;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.library.global.wall.impl.EmptyLayer;

import javax.annotation.PostConstruct;

public class StandardCeilingDetailsDialogPresenterImpl extends RoofOrCeilingDetailsDialogPresenterImpl implements StandardCeilingDetailsDialogPresenter, ApproveCancelListener {

	private StandardCeilingDetailsWithLayersView view;
	private StandardCeiling model;
	private RoofOrCeilinglLayerCorrectionPresenter<StandardCeiling> roofOrCeilingLayerCorrectionPresenter;

	/**
	 * The adapter gets its view and its model update from this presenter, so both come from this
	 * class's own view field and updateModelFromView.
	 */
	public StandardCeilingDetailsDialogPresenterImpl() {
		approveCancelAdapter = new ApproveCancelAdapter() {
			@Override
			protected ApproveCancelView getView() {
				return StandardCeilingDetailsDialogPresenterImpl.this.view;
			}

			@Override
			protected void updateModelFromView() {
				StandardCeilingDetailsDialogPresenterImpl.this.updateModelFromView();
			}
		};
	}

	@PostConstruct
	public void init() {
		view.setApproveCancelListener(this);
		view.setPresenter(this);
		roofOrCeilingLayerCorrectionPresenter = createRoofOrCeilingLayerCorrectionPresenter();
	}

	@Override
	protected RoofOrCeilingLayerCorrectionPresenterImpl<StandardCeiling> createRoofOrCeilingLayerCorrectionPresenter() {
		RoofOrCeilingLayerCorrectionPresenterImpl<StandardCeiling> presenter = new RoofOrCeilingLayerCorrectionPresenterImpl<>();
		presenter.setView(view);
		return presenter;
	}

	@Override
	public void setModel(StandardCeiling model) {
		this.model = model;
		roofOrCeilingLayerCorrectionPresenter.setModel(model);
	}

	public void setView(StandardCeilingDetailsWithLayersView view) {
		this.view = view;
	}

	@Override
	public boolean isDataComplete() {
		return (view.getLibraryItemName() != null && view.areLayersComplete() && roofOrCeilingLayerCorrectionPresenter.isDataComplete());
	}

	@Override
	public int showDialog(boolean existingItem) {
		view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(createMaterialOrProductIdValuesByMaterialGroupOrManufacturer());
		updateViewFromModel();
		roofOrCeilingLayerCorrectionPresenter.showDialog(existingItem);
		evaluateApproveStatus();
		view.setVisible(true);
		view.revalidateLayersTable();
		return userChoice;
	}

	@Override
	protected void updateViewFromModel() {
		view.setLibraryItemName(model.getName());
		Double rsi = model.getRsi();
		view.setInsideR(rsi);
		// The inside coefficient h is the reciprocal of Rsi, e.g. Rsi 0.10 gives h 10.0; a null
		// Rsi leaves h null instead of dividing.
		view.setInsideH(rsi != null ? 1.0d / rsi : null);
		view.setRoofOrCeilingType(model.getRoofOrCeilingType());
		// A model without a slope shows the label that updateSlope maps to the horizontal ceiling
		// type.
		view.setSlope(model.getSlope() == null ? "Horizontaal of schuin (< 60\u00b0 en \u2265 0\u00b0)" : model.getSlope());
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
	}

	@Override
	public void updateSlope(String slope) {
		model.setSlope(slope);
		model.setRoofOrCeilingType(slope.equals("Horizontaal of schuin (< 60\u00b0 en \u2265 0\u00b0)") ? RoofOrCeilingType.STANDARD_CEILING_HORIZONTAL : RoofOrCeilingType.STANDARD_CEILING_VERTICAL);
		updateModelFromView();
		updateViewFromModel();
	}

	@Override
	protected void updateIsolationPerforationFromModel() {
		view.setPerforatedIsolationLayers(model.getPerforatingLayers());
		roofOrCeilingLayerCorrectionPresenter.showDialog(false);
	}

	@Override
	protected void updateViewLayersFromModel() {
		view.setLayers(model.getLayers());
	}

	@Override
	protected void updateModelFromView() {
		model.setName(view.getLibraryItemName());
		model.setSlope(view.getSlope());
	}

	@Override
	protected void evaluateApproveStatus() {
		view.setApproveEnabled(isDataComplete());
	}

	@Override
	protected void updateSummaryValues() {
		view.setThickness(model.getThickness());
		view.setRValue(model.getRValue());
		view.setDeltaUfValue(model.getDeltaUfValue());
		view.setUValue(model.getUValue());
	}

	@Override
	public void mustAddLayer() {
		final Layer newLayer = new EmptyLayer();
		model.addLayer(newLayer);
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void mustRemoveLayer() {
		// With no selected layer, nothing changes and no refresh happens.
		final Layer layer = view.getSelectedLayer();
		if (layer != null) {
			model.removeLayer(layer);
			updateViewLayersFromModel();
			updateIsolationPerforationFromModel();
			updateSummaryValues();
			evaluateApproveStatus();
		}
	}

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean isDefaultMethod) {
		// Each perforation handler delegates to the correction presenter, which updates the model,
		// then refreshes the summary and approve state from that model.
		roofOrCeilingLayerCorrectionPresenter.setDefaultPerforationCorrectionCalculationMethod(isDefaultMethod);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforatedIsolationLayer(boolean isPerforated) {
		roofOrCeilingLayerCorrectionPresenter.setPerforatedIsolationLayer(isPerforated);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforatedIsolationLayerEmpty(boolean empty) {
		roofOrCeilingLayerCorrectionPresenter.setPerforatedIsolationLayerEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationLengthEmpty(boolean empty) {
		roofOrCeilingLayerCorrectionPresenter.setPerforationLengthEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationCountEmpty(boolean empty) {
		roofOrCeilingLayerCorrectionPresenter.setPerforationCountEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationLambdaValueEmpty(boolean empty) {
		roofOrCeilingLayerCorrectionPresenter.setPerforationLambdaValueEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationSectionEmpty(boolean empty) {
		roofOrCeilingLayerCorrectionPresenter.setPerforationSectionEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void updateMaterialGroupOrManufacturer(Layer wallLayer, MaterialGroupOrManufacturer materialGroupOrManufacturer) {
		// Changing the group replaces the layer with a fresh EmptyLayer holding only that group,
		// dropping any chosen material.
		model.replaceLayer(wallLayer, new EmptyLayer(materialGroupOrManufacturer));
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void updateMaterialOrProductId(Layer layer, MaterialOrProductId materialOrProductId) {
		if (layer != null) {
			Layer layerToUpdate = layer;
			// A layer without a wall layer type is taken to be an EmptyLayer placeholder and is
			// replaced by a new layer built from its group and the chosen id; a typed layer is
			// updated in place. A null layer skips this but still triggers the refresh.
			if (layer.getWallLayerType() == null) {
				layerToUpdate = layerHelper.createNewLayer(((EmptyLayer) layer).getMaterialGroupOrManufacturer(), materialOrProductId);
				model.replaceLayer(layer, layerToUpdate);
			} else {
				layerHelper.updateLayer(layer, materialOrProductId);
			}
		}
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void choiceApproved() {
		// Any shown error message is cleared before the choice is stored.
		view.clearErrorMessage();
		super.choiceApproved();
	}

	@Override
	public void choiceCancelled() {
		view.clearErrorMessage();
		super.choiceCancelled();
	}

}
