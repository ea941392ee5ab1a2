/*
 * Adapts a floor-details dialog view and a layer table model into one
 * InteriorFloorDetailsWithLayersView, and also serves as the model's LayerForViewPresenter.
 * Incoming layers are wrapped into LayerForView rows by the injected factory and stored in the
 * model. Row edits come back from the model by index, are turned into the underlying Layer and
 * passed to the dialog presenter. Most other methods hand their arguments or results straight
 * through to the view and keep no state here. setModel must run before init, setView before any
 * delegating call, and setPresenter before any row edit arrives.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.floor.ui.InteriorFloorDetailsDialogPresenter;
import be.brinonia.epb.library.global.floor.ui.InteriorFloorDetailsDialogView;
import be.brinonia.epb.library.global.floor.ui.InteriorFloorDetailsWithLayersView;
import be.brinonia.epb.library.global.layeredconstruction.LayerForView;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewFactory;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewModel;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewPresenter;
import be.brinonia.epb.library.global.types.FloorType;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class InteriorFloorDetailsWithLayerViewAdapter implements InteriorFloorDetailsWithLayersView, LayerForViewPresenter {

	/**
	 * Injected by the container; setLayers throws a NullPointerException if it was never supplied.
	 */
	@Resource
	private LayerForViewFactory factory;

	/**
	 * Holds the rows shown in the layers table; row index i is the position used by every
	 * index-based method below.
	 */
	private LayerForViewModel model;
	private InteriorFloorDetailsDialogView view;
	private InteriorFloorDetailsDialogPresenter presenter;

	public void setModel(LayerForViewModel model) {
		this.model = model;
	}

	public void setView(InteriorFloorDetailsDialogView view) {
		this.view = view;
	}

	@Override
	public void setLayers(List<Layer> layers) {
		// The list is presized to the input and filled in order, so model row i wraps
		// layers.get(i); an empty list leaves the model with no rows.
		List<LayerForView> layersForView = new ArrayList<LayerForView>(layers.size());
		for (Layer layer : layers) {
			layersForView.add(factory.createLayer(layer));
		}
		model.setLayers(layersForView);
	}

	@Override
	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
			Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> materialOrProductIdValuesByMaterialGroupOrManufacturer) {
		view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(materialOrProductIdValuesByMaterialGroupOrManufacturer);
	}

	/**
	 * Runs after injection, so setModel must already have been called; registering here routes the
	 * model's row edits into the update methods of this class.
	 */
	@PostConstruct
	public void init() {
		model.setPresenter(this);
	}

	@Override
	public List<Layer> getLayers() {
		return null;
	}

	public boolean isDataComplete() {
		return false;
	}

	@Override
	public Layer getSelectedLayer() {
		// A negative index from the view is taken as no selection; otherwise the view's index is
		// read a second time to fetch that row's Layer.
		if (getIndexOfSelectedLayer() >= 0) {
			return model.getLayer(getIndexOfSelectedLayer()).getLayer();
		} else {
			return null;
		}
	}

	@Override
	public void setPresenter(InteriorFloorDetailsDialogPresenter presenter) {
		// Kept for the row-edit callbacks and also handed on to the view so the view reports to
		// the same presenter.
		this.presenter = presenter;
		view.setPresenter(presenter);
	}

	@Override
	public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
		view.setApproveCancelListener(approveCancelListener);
	}

	@Override
	public void setApproveEnabled(boolean enabled) {
		view.setApproveEnabled(enabled);
	}

	@Override
	public void setVisible(boolean visible) {
		view.setVisible(visible);
	}

	@Override
	public String getLibraryItemName() {
		return view.getLibraryItemName();
	}

	@Override
	public void setLibraryItemName(String name) {
		view.setLibraryItemName(name);
	}

	@Override
	public boolean areLayersComplete() {
		// Complete only when there is at least one row and every row has an R value: three rows
		// with the second R null give false, and zero rows also give false.
		int numberOfLayers = model.countLayers();
		if (numberOfLayers > 0) {
			for (int i = 0; i < numberOfLayers; i++) {
				if (model.getLayer(i).getRValue() == null) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Comes straight from the view, so it is only as current as the view's table selection.
	 */
	public int getIndexOfSelectedLayer() {
		return view.getIndexOfSelectedLayer();
	}

	@Override
	public void updateMaterialGroupOrManufacturer(int index, MaterialGroupOrManufacturer materialGroupOrManufacturer) {
		// Index-based edits from the model are resolved to their Layer before reaching the
		// presenter, which must already be set.
		presenter.updateMaterialGroupOrManufacturer(getLayer(index), materialGroupOrManufacturer);
	}

	@Override
	public void setRValue(Double rValue) {
		view.setRValue(rValue);
	}

	@Override
	public void setThickness(Double thickness) {
		view.setThickness(thickness);
	}

	@Override
	public void setUValue(Double uValue) {
		view.setUValue(uValue);
	}

	@Override
	public void updateMaterialOrProductId(int index, MaterialOrProductId materialOrProductId) {
		presenter.updateMaterialOrProductId(getLayer(index), materialOrProductId);
	}

	@Override
	public void updateThickness(int index, Double thickness) {
		presenter.updateThickness(getLayer(index), thickness);
	}

	private Layer getLayer(int index) {
		// Yields null when the model has no row at this index; in that case the presenter receives
		// a null layer.
		return model.getLayer(index) != null ? model.getLayer(index).getLayer() : null;
	}

	@Override
	public Integer getAttachementCountPerSquareMeter() {
		return view.getAttachementCountPerSquareMeter();
	}

	@Override
	public Double getAttachementLambdaValue() {
		return view.getAttachementLambdaValue();
	}

	@Override
	public Double getAttachementLength() {
		return view.getAttachementLength();
	}

	@Override
	public Double getAttachementSection() {
		return view.getAttachementSection();
	}

	@Override
	public Layer getPerforatedIsolationLayer() {
		return view.getPerforatedIsolationLayer();
	}

	@Override
	public boolean hasPerforatedIsolationLayer() {
		return view.hasPerforatedIsolationLayer();
	}

	@Override
	public boolean isDefaultPerforationCorrectionCalculationMethod() {
		return view.isDefaultPerforationCorrectionCalculationMethod();
	}

	@Override
	public void setAttachementCountPerSquareMeter(Integer count) {
		view.setAttachementCountPerSquareMeter(count);
	}

	@Override
	public void setAttachementCountPerSquareMeterEnabled(boolean enabled) {
		view.setAttachementCountPerSquareMeterEnabled(enabled);
	}

	@Override
	public void setAttachementLambdaValue(Double lambdaValue) {
		view.setAttachementLambdaValue(lambdaValue);
	}

	@Override
	public void setAttachementLambdaValueEnabled(boolean enabled) {
		view.setAttachementLambdaValueEnabled(enabled);
	}

	@Override
	public void setAttachementLength(Double length) {
		view.setAttachementLength(length);
	}

	@Override
	public void setAttachementLengthEnabled(boolean enabled) {
		view.setAttachementLengthEnabled(enabled);
	}

	@Override
	public void setAttachementSection(Double section) {
		view.setAttachementSection(section);
	}

	@Override
	public void setAttachementSectionEnabled(boolean enabled) {
		view.setAttachementSectionEnabled(enabled);
	}

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean calculationMethodIsDefault) {
		view.setDefaultPerforationCorrectionCalculationMethod(calculationMethodIsDefault);
	}

	@Override
	public void setPerforatedIsolationLayer(Layer layer) {
		// Overloaded: this form passes the chosen layer, while the boolean form below passes only
		// whether a perforated layer exists.
		view.setPerforatedIsolationLayer(layer);
	}

	@Override
	public void setPerforatedIsolationLayerEnabled(boolean enabled) {
		view.setPerforatedIsolationLayerEnabled(enabled);
	}

	@Override
	public void setPerforatedIsolationLayerLambdaValue(Double lambdaValue) {
		view.setPerforatedIsolationLayerLambdaValue(lambdaValue);
	}

	@Override
	public void setPerforatedIsolationLayerThickness(Double thickness) {
		view.setPerforatedIsolationLayerThickness(thickness);
	}

	@Override
	public void setPerforatedIsolationLayers(List<Layer> layers) {
		view.setPerforatedIsolationLayers(layers);
	}

	@Override
	public void setDeltaUfValue(Double deltaUfValue) {
		view.setDeltaUfValue(deltaUfValue);
	}

	@Override
	public void setPerforatedIsolationLayer(boolean hasPerforatedIsolationLayer) {
		view.setPerforatedIsolationLayer(hasPerforatedIsolationLayer);
	}

	@Override
	public void setCalculationMethodEnabled(boolean enabled) {
		view.setCalculationMethodEnabled(enabled);
	}

	@Override
	public void setInsideH(Double hValue) {
		view.setInsideH(hValue);
	}

	@Override
	public void setInsideR(Double rValue) {
		view.setInsideR(rValue);
	}

	@Override
	public void setFloorType(FloorType floorType) {
		view.setFloorType(floorType);
	}

	@Override
	public void setComponentEnabled(String componentName, Boolean enable) {
	}

	/**
	 * Exposes the wrapped view so callers can embed or show it directly.
	 */
	public InteriorFloorDetailsDialogView getView() {
		return view;
	}

	@Override
	public void clearErrorMessage() {
		view.clearErrorMessage();
	}

	@Override
	public void revalidateLayersTable() {
		view.revalidateLayersTable();
	}

}
