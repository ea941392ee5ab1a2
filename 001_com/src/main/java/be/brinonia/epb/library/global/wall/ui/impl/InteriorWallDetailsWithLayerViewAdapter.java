/*
 * Adapts the interior wall details dialog to two roles. It passes the dialog presenter's calls
 * through to a wrapped dialog view, and it acts as presenter for a layer table model. Layer
 * entities are wrapped into LayerForView rows by an injected factory and stored in the model.
 * Edits from the table arrive as row indexes; they are mapped back to Layer entities and forwarded
 * to the dialog presenter. setModel must be called before init, setView before any forwarding
 * call, and setPresenter before any row edit arrives.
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
import be.brinonia.epb.library.global.wall.ui.InteriorWallDetailsDialogPresenter;
import be.brinonia.epb.library.global.wall.ui.InteriorWallDetailsDialogView;
import be.brinonia.epb.library.global.wall.ui.InteriorWallDetailsWithLayersView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class InteriorWallDetailsWithLayerViewAdapter implements InteriorWallDetailsWithLayersView, LayerForViewPresenter {
	@Resource
	private LayerForViewFactory factory;
	/**
	 * Holds the wrapped rows. Row indexes passed to the update methods, and the view's selected
	 * index, are used directly as indexes into this model.
	 */
	private LayerForViewModel model;
	private InteriorWallDetailsDialogView view;
	/**
	 * Receives row edits as Layer entities. setPresenter stores it here and also hands it to the
	 * view.
	 */
	private InteriorWallDetailsDialogPresenter presenter;

	public void setModel(LayerForViewModel model) {
		this.model = model;
	}

	public void setView(InteriorWallDetailsDialogView delegate) {
		this.view = delegate;
	}

	@Override
	public void setLayers(List<Layer> masonryLayers) {
		// The list is sized to the input. An empty list gives the model an empty row list, and a
		// null list throws at size().
		List<LayerForView> layersForView = new ArrayList<>(masonryLayers.size());
		for (Layer wallLayer : masonryLayers)
			layersForView.add(factory.createLayer(wallLayer));
		// The whole wrapped list is passed to the model in one call.
		model.setLayers(layersForView);
	}

	@Override
	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> productsForManufacturer) {
		view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(productsForManufacturer);
	}

	@PostConstruct
	public void init() {
		// Registers this adapter as the layer model's presenter. This runs after injection, so the
		// model must already be set.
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
		// A negative index means no row is selected, so null is returned. The index is read from
		// the view twice, once for the test and once for the lookup.
		if (getIndexOfSelectedLayer() >= 0)
			return model.getLayer(getIndexOfSelectedLayer()).getLayer();
		else
			return null;
	}

	@Override
	public void setPresenter(InteriorWallDetailsDialogPresenter presenter) {
		this.presenter = presenter;
		// Also giving the presenter to the view lets the view's own events reach it directly,
		// while row edits reach it through the update methods below.
		view.setPresenter(presenter);
	}

	@Override
	public void setApproveCancelListener(ApproveCancelListener l) {
		view.setApproveCancelListener(l);
	}

	@Override
	public void setApproveEnabled(boolean enabled) {
		view.setApproveEnabled(enabled);
	}

	@Override
	public void setVisible(boolean b) {
		view.setVisible(b);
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

	@Override
	public boolean areLayersComplete() {
		// Complete only when at least one layer exists and every row has both an R value and a
		// thickness. For example, with two rows where the second has a null thickness, the loop
		// stops at i = 1 and returns false. With no rows, it returns false.
		int numberOfLayers = model.countLayers();
		if (numberOfLayers > 0) {
			for (int i = 0; i < numberOfLayers; i++) {
				if (model.getLayer(i).getRValue() == null || model.getLayer(i).getThickness() == null)
					return false;
			}
			return true;
		} else
			return false;
	}

	/**
	 * The selection index comes straight from the view, not from the model.
	 */
	public int getIndexOfSelectedLayer() {
		return view.getIndexOfSelectedLayer();
	}

	@Override
	public void updateMaterialGroupOrManufacturer(int index, MaterialGroupOrManufacturer newOne) {
		// The row index is turned into its entity by getLayer. A row with no entry passes null to
		// the presenter.
		presenter.updateMaterialGroupOrManufacturer(getLayer(index), newOne);
	}

	/**
	 * Single-value setters such as this one write only to the view, not to the model.
	 */
	@Override
	public void setRValue(Double value) {
		view.setRValue(value);
	}

	@Override
	public void setThickness(Double layerThickness) {
		view.setThickness(layerThickness);
	}

	@Override
	public void setUValue(Double newUValue) {
		view.setUValue(newUValue);
	}

	@Override
	public void updateMaterialOrProductId(int index, MaterialOrProductId newOne) {
		presenter.updateMaterialOrProductId(getLayer(index), newOne);
	}

	@Override
	public void updateThickness(int index, Double layerThickness) {
		presenter.updateThickness(getLayer(index), layerThickness);
	}

	/**
	 * Looks the row up twice. A null row yields null instead of a NullPointerException.
	 */
	private Layer getLayer(int index) {
		return model.getLayer(index) != null ? model.getLayer(index).getLayer() : null;
	}

	/**
	 * The attachment and perforation getters and setters from here on read and write the wrapped
	 * view only.
	 */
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
	public void setAttachementCountPerSquareMeter(Integer value) {
		view.setAttachementCountPerSquareMeter(value);
	}

	@Override
	public void setAttachementCountPerSquareMeterEnabled(boolean mayBeEdited) {
		view.setAttachementCountPerSquareMeterEnabled(mayBeEdited);
	}

	@Override
	public void setAttachementLambdaValue(Double value) {
		view.setAttachementLambdaValue(value);
	}

	@Override
	public void setAttachementLambdaValueEnabled(boolean mayBeEdited) {
		view.setAttachementLambdaValueEnabled(mayBeEdited);
	}

	@Override
	public void setAttachementLength(Double value) {
		view.setAttachementLength(value);
	}

	@Override
	public void setAttachementLengthEnabled(boolean mayBeEdited) {
		view.setAttachementLengthEnabled(mayBeEdited);
	}

	@Override
	public void setAttachementSection(Double value) {
		view.setAttachementSection(value);
	}

	@Override
	public void setAttachementSectionEnabled(boolean mayBeEdited) {
		view.setAttachementSectionEnabled(mayBeEdited);
	}

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean isDefault) {
		view.setDefaultPerforationCorrectionCalculationMethod(isDefault);
	}

	@Override
	public void setPerforatedIsolationLayer(Layer value) {
		view.setPerforatedIsolationLayer(value);
	}

	@Override
	public void setPerforatedIsolationLayerEnabled(boolean mayBeEdited) {
		view.setPerforatedIsolationLayerEnabled(mayBeEdited);
	}

	@Override
	public void setPerforatedIsolationLayerLambdaValue(Double value) {
		view.setPerforatedIsolationLayerLambdaValue(value);
	}

	@Override
	public void setPerforatedIsolationLayerThickness(Double value) {
		view.setPerforatedIsolationLayerThickness(value);
	}

	@Override
	public void setPerforatedIsolationLayers(List<Layer> availableLayers) {
		view.setPerforatedIsolationLayers(availableLayers);
	}

	@Override
	public void setDeltaUfValue(Double value) {
		view.setDeltaUfValue(value);
	}

	/**
	 * This overload toggles whether the insulation is perforated. The Layer overload above chooses
	 * which layer is perforated.
	 */
	@Override
	public void setPerforatedIsolationLayer(boolean insulationLayerIsPerforated) {
		view.setPerforatedIsolationLayer(insulationLayerIsPerforated);
	}

	@Override
	public void setCalculationMethodEnabled(boolean enabled) {
		view.setCalculationMethodEnabled(enabled);
	}

	@Override
	public void setInsideH(Double value) {
		view.setInsideH(value);
	}

	@Override
	public void setInsideR(Double value) {
		view.setInsideR(value);

	}

	@Override
	public void setWallType(WallType value) {
		view.setWallType(value);
	}

	@Override
	public void setComponentEnabled(String name, Boolean enabled) {
	}

	public InteriorWallDetailsDialogView getView() {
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
