/*
 * Adapts an ExteriorWallDetailsDialogView to the ExteriorWallDetailsWithLayersView interface, and
 * also acts as the LayerForViewPresenter for a table model of layer rows. Entity layers come in
 * through setLayers, are wrapped by the injected factory into LayerForView rows and stored in the
 * model. Row edits come back through the update methods by row index, are resolved to the
 * underlying entity Layer and are passed to the dialog presenter. Most other methods forward their
 * values unchanged to the wrapped view. The model must be set before init runs, and the view
 * before setPresenter or any forwarding call, or these throw NullPointerException.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.layeredconstruction.LayerForView;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewFactory;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewModel;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewPresenter;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.types.WallType;
import be.brinonia.epb.library.global.wall.ui.ExteriorWallDetailsDialogPresenter;
import be.brinonia.epb.library.global.wall.ui.ExteriorWallDetailsDialogView;
import be.brinonia.epb.library.global.wall.ui.ExteriorWallDetailsWithLayersView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class ExteriorWallDetailsWithLayerViewAdapter implements ExteriorWallDetailsWithLayersView,
		LayerForViewPresenter {
	/**
	 * Injected, and used only in setLayers to turn each entity Layer into a table row.
	 */
	@Resource
	private LayerForViewFactory factory;
	/**
	 * Holds the rows shown in the layers table, in the same order as the list given to setLayers.
	 * It is read by index in getSelectedLayer, areLayersComplete and getLayer.
	 */
	private LayerForViewModel model;
	private ExteriorWallDetailsDialogView view;
	/**
	 * Receives the row edits. It is set through setPresenter, which has to happen before any
	 * update method is called.
	 */
	private ExteriorWallDetailsDialogPresenter presenter;

	public void setModel(final LayerForViewModel model) {
		this.model = model;
	}

	public void setView(ExteriorWallDetailsDialogView view) {
		this.view = view;
	}

	@Override
	public void setLayers(final List<Layer> layers) {
		// The list is presized to the input and keeps its order, so model row i wraps
		// layers.get(i); that match lets the update methods map an index back to its entity. An
		// empty list gives an empty model, and a null list throws.
		List<LayerForView> layersForView = new ArrayList<LayerForView>(layers
				.size());
		for (Layer wallLayer : layers) {
			layersForView.add(factory.createLayer(wallLayer));
		}
		model.setLayers(layersForView);
	}

	@Override
	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
			Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> materialOrProductIdValuesByMaterialGroupOrManufacturer) {
		view
				.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(materialOrProductIdValuesByMaterialGroupOrManufacturer);
	}

	/**
	 * Registers this adapter with the model so that edits in the table call back into
	 * updateThickness and the other update methods; model must already be set.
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

	/**
	 * The view supplies the selected row index, and a negative index means nothing is selected,
	 * which returns null. With index 2, the result is model.getLayer(2).getLayer(). The view is
	 * asked for the index twice.
	 */
	@Override
	public Layer getSelectedLayer() {
		if (getIndexOfSelectedLayer() >= 0) {
			return model.getLayer(getIndexOfSelectedLayer()).getLayer();
		}
		return null;
	}

	/**
	 * The presenter is kept for the row edits and is also given to the wrapped view, so the view's
	 * own controls report to the same presenter.
	 */
	@Override
	public void setPresenter(ExteriorWallDetailsDialogPresenter presenter) {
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
	public String getSlope() {
		return view.getSlope();
	}

	@Override
	public void setLibraryItemName(String name) {
		view.setLibraryItemName(name);
	}

	/**
	 * Returns true only when there is at least one row and every row has both an R value and a
	 * thickness. With three rows where row 1 has no thickness, it returns false at i = 1. With
	 * zero rows it returns false, so an empty wall never counts as complete.
	 */
	@Override
	public boolean areLayersComplete() {
		int numberOfLayers = model.countLayers();
		if (numberOfLayers > 0) {
			for (int i = 0; i < numberOfLayers; i++) {
				if (model.getLayer(i).getRValue() == null
						|| model.getLayer(i).getThickness() == null) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	public int getIndexOfSelectedLayer() {
		return view.getIndexOfSelectedLayer();
	}

	/**
	 * The row index is turned into its entity layer through getLayer; that layer can be null if
	 * the model has no row there, and the presenter receives it as it is.
	 */
	@Override
	public void updateMaterialGroupOrManufacturer(final int index,
			final MaterialGroupOrManufacturer materialGroupOrManufacturer) {
		presenter.updateMaterialGroupOrManufacturer(getLayer(index),
				materialGroupOrManufacturer);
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
	public void updateMaterialOrProductId(final int index,
			final MaterialOrProductId materialOrProductId) {
		presenter.updateMaterialOrProductId(getLayer(index),
				materialOrProductId);
	}

	/**
	 * As with the other updates, the presenter gets the entity behind the row, not the row
	 * wrapper.
	 */
	@Override
	public void updateThickness(final int index, final Double thickness) {
		presenter.updateThickness(getLayer(index), thickness);
	}

	/**
	 * Yields null when the model returns no row for the index; otherwise it unwraps the row to its
	 * entity Layer. The model is queried twice for the same index.
	 */
	private Layer getLayer(final int index) {
		return model.getLayer(index) != null ? model.getLayer(index)
				.getLayer() : null;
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
	public void setDefaultPerforationCorrectionCalculationMethod(
			boolean calculationMethodIsDefault) {
		view
				.setDefaultPerforationCorrectionCalculationMethod(calculationMethodIsDefault);
	}

	@Override
	public void setPerforatedIsolationLayer(Layer layer) {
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

	/**
	 * This boolean overload switches the perforated isolation layer on or off, while the Layer
	 * overload above picks which layer it is.
	 */
	@Override
	public void setPerforatedIsolationLayer(boolean hasPerforatedIsolationLayer) {
		view.setPerforatedIsolationLayer(hasPerforatedIsolationLayer);
	}

	@Override
	public void setCalculationMethodEnabled(boolean enabled) {
		view.setCalculationMethodEnabled(enabled);
	}

	@Override
	public void setComponentEnabled(String componentName, Boolean enable) {
	}

	/**
	 * Gives access to the wrapped dialog view.
	 */
	public ExteriorWallDetailsDialogView getView() {
		return this.view;
	}

	/**
	 * The h and R setters for the inside and outside fill the separate coefficient fields of the
	 * view; the interior presenter sets the inside h to 1 / R.
	 */
	@Override
	public void setInsideH(Double hValue) {
		view.setInsideH(hValue);
	}

	@Override
	public void setInsideR(Double rValue) {
		view.setInsideR(rValue);
	}

	@Override
	public void setOutsideH(Double hValue) {
		view.setOutsideH(hValue);
	}

	@Override
	public void setOutsideR(Double rValue) {
		view.setOutsideR(rValue);
	}

	@Override
	public void setWallType(WallType wallType) {
		view.setWallType(wallType);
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
