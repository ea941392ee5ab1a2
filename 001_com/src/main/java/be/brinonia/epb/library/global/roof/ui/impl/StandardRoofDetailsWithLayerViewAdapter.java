/*
 * Adapts a roof-details dialog view and a layer-table model to the roof details view contract, and
 * also serves as the presenter the layer model calls back into. Layer entities enter through
 * setLayers, are wrapped one by one by the injected factory and stored in the model. Edits in the
 * layer table come back as index-based update calls, which are resolved to Layer entities and
 * handed to the dialog presenter. Nearly every other call passes straight through to the dialog
 * view. The model and view must be set before use, and setPresenter must run before any table edit
 * reaches this adapter.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.layeredconstruction.LayerForView;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewFactory;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewModel;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardRoofDetailsDialogPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardRoofDetailsDialogView;
import be.brinonia.epb.library.global.roof.ui.StandardRoofDetailsWithLayersView;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class StandardRoofDetailsWithLayerViewAdapter implements StandardRoofDetailsWithLayersView, LayerForViewPresenter {
	
	/**
	 * Injected by the container and used only by setLayers to wrap each Layer entity for display.
	 */
	@Resource
	private LayerForViewFactory factory;
	
	/**
	 * Holds the wrapped layers shown in the table; all index lookups in this class go through it.
	 */
	private LayerForViewModel model;
	private StandardRoofDetailsDialogView view;
	/**
	 * Kept so that table edits can be forwarded; it is also passed on to the view in setPresenter.
	 */
	private StandardRoofDetailsDialogPresenter presenter;
	
	public void setModel(LayerForViewModel model) {
		this.model = model;
	}

	public void setView(StandardRoofDetailsDialogView view) {
		this.view = view;
	}


	@Override
	public void setLayers(List<Layer> layers) {
		// The list is sized to the input, and layers must be non-null or size() throws a
		// NullPointerException.
		List<LayerForView> layersForView = new ArrayList<LayerForView>(layers.size());
		for (Layer wallLayer : layers) {
			layersForView.add(factory.createLayer(wallLayer));
		}
		// Replaces the model's whole layer list rather than appending to it.
		this.model.setLayers(layersForView);
	}

	@Override
	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> materialOrProductIdValuesByMaterialGroupOrManufacturer) {
		this.view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(materialOrProductIdValuesByMaterialGroupOrManufacturer);
	}

	/**
	 * Registers this adapter with the model so the model's callbacks, such as updateThickness,
	 * arrive here. The model must already be set when the container runs this, since it is
	 * dereferenced.
	 */
	@PostConstruct
	public void init() {
		model.setPresenter(this);
	}
	
	@Override
	public List<Layer> getLayers() {
		// not implemented
		return null;
	}

	public boolean isDataComplete() {
		// not implemented
		return false;
	}

	/**
	 * A negative index from the view means no row is selected, and then null is returned. The view
	 * is asked for the index twice, once for the check and once for the lookup.
	 */
	@Override
	public Layer getSelectedLayer() {
		if (getIndexOfSelectedLayer() >= 0) {
			return model.getLayer(getIndexOfSelectedLayer()).getLayer();
		}
		return null;
	}

	/**
	 * Both this adapter and the view receive the same presenter, so dialog controls and table
	 * edits report to one place.
	 */
	@Override
	public void setPresenter(StandardRoofDetailsDialogPresenter presenter) {
		this.presenter = presenter;
		this.view.setPresenter(presenter);
	}

	@Override
	public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
		this.view.setApproveCancelListener(approveCancelListener);
	}

	@Override
	public void setApproveEnabled(boolean enabled) {
		this.view.setApproveEnabled(enabled);
	}

	@Override
	public void setVisible(boolean visible) {
		this.view.setVisible(visible);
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
	public String getSlope() {
		return view.getSlope();
	}

	@Override
	public void setSlope(String slope) {
		view.setSlope(slope);
	}

	/**
	 * Complete only when the model holds at least one layer and every layer has both an R value
	 * and a thickness. An empty table counts as incomplete. For example, with three layers where
	 * the second has no thickness, the loop returns false at i = 1 and never checks the third.
	 */
	@Override
	public boolean areLayersComplete() {
		int numberOfLayers = model.countLayers();
		if (numberOfLayers > 0) {
			for (int i=0; i< numberOfLayers; i++) {
				if (model.getLayer(i).getRValue() == null || model.getLayer(i).getThickness() == null) {
					return false;
				} 
			}
			return true;
		}
		return false;	
	}

	public int getIndexOfSelectedLayer() {
		return this.view.getIndexOfSelectedLayer();
	}

	/**
	 * Converts the table row index into its Layer entity before calling the presenter. If the
	 * model has no layer at that index, null is passed on.
	 */
	@Override
	public void updateMaterialGroupOrManufacturer(int index, MaterialGroupOrManufacturer materialGroupOrManufacturer) {
		this.presenter.updateMaterialGroupOrManufacturer(getLayer(index), materialGroupOrManufacturer);
	}

	@Override
	public void setRValue(Double rValue) {
		this.view.setRValue(rValue);
	}

	@Override
	public void setThickness(Double thickness) {
		this.view.setThickness(thickness);
	}

	@Override
	public void setUValue(Double uValue) {
		this.view.setUValue(uValue);
	}

	/**
	 * Same index-to-entity translation as updateMaterialGroupOrManufacturer.
	 */
	@Override
	public void updateMaterialOrProductId(int index, MaterialOrProductId materialOrProductId) {
		this.presenter.updateMaterialOrProductId(getLayer(index), materialOrProductId);
	}

	/**
	 * Same index-to-entity translation, with the raw thickness passed through, null included.
	 */
	@Override
	public void updateThickness(int index, Double thickness) {
		this.presenter.updateThickness(getLayer(index), thickness);
	}
	
	/**
	 * Returns the layer at the given index, or null if the model has no layer there.
	 */

	private Layer getLayer(int index) {
		return model.getLayer(index) != null ? model.getLayer(index).getLayer() : null;
	}

	@Override
	public Integer getAttachementCountPerSquareMeter() {
		return this.view.getAttachementCountPerSquareMeter();
	}

	@Override
	public Double getAttachementLambdaValue() {
		return this.view.getAttachementLambdaValue();
	}

	@Override
	public Double getAttachementLength() {
		return this.view.getAttachementLength();
	}

	@Override
	public Double getAttachementSection() {
		return this.view.getAttachementSection();
	}

	@Override
	public Layer getPerforatedIsolationLayer() {
		return this.view.getPerforatedIsolationLayer();
	}

	@Override
	public boolean hasPerforatedIsolationLayer() {
		return this.view.hasPerforatedIsolationLayer();
	}

	@Override
	public boolean isDefaultPerforationCorrectionCalculationMethod() {
		return this.view.isDefaultPerforationCorrectionCalculationMethod();
	}

	@Override
	public void setAttachementCountPerSquareMeter(Integer count) {
		this.view.setAttachementCountPerSquareMeter(count);
	}

	@Override
	public void setAttachementCountPerSquareMeterEnabled(boolean enabled) {
		this.view.setAttachementCountPerSquareMeterEnabled(enabled);
	}

	@Override
	public void setAttachementLambdaValue(Double lambdaValue) {
		this.view.setAttachementLambdaValue(lambdaValue);
	}

	@Override
	public void setAttachementLambdaValueEnabled(boolean enabled) {
		this.view.setAttachementLambdaValueEnabled(enabled);
	}

	@Override
	public void setAttachementLength(Double length) {
		this.view.setAttachementLength(length);
	}

	@Override
	public void setAttachementLengthEnabled(boolean enabled) {
		this.view.setAttachementLengthEnabled(enabled);
	}

	@Override
	public void setAttachementSection(Double section) {
		this.view.setAttachementSection(section);
	}

	@Override
	public void setAttachementSectionEnabled(boolean enabled) {
		this.view.setAttachementSectionEnabled(enabled);
	}

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean calculationMethodIsDefault) {
		this.view.setDefaultPerforationCorrectionCalculationMethod(calculationMethodIsDefault);
	}

	@Override
	public void setPerforatedIsolationLayer(Layer layer) {
		this.view.setPerforatedIsolationLayer(layer);
	}

	@Override
	public void setPerforatedIsolationLayerEnabled(boolean enabled) {
		this.view.setPerforatedIsolationLayerEnabled(enabled);
	}

	@Override
	public void setPerforatedIsolationLayerLambdaValue(Double lambdaValue) {
		this.view.setPerforatedIsolationLayerLambdaValue(lambdaValue);
	}

	@Override
	public void setPerforatedIsolationLayerThickness(Double thickness) {
		this.view.setPerforatedIsolationLayerThickness(thickness);		
	}

	@Override
	public void setPerforatedIsolationLayers(List<Layer> layers) {
		this.view.setPerforatedIsolationLayers(layers);
	}

	@Override
	public void setDeltaUfValue(Double deltaUfValue) {
		this.view.setDeltaUfValue(deltaUfValue);		
	}

	@Override
	public void setPerforatedIsolationLayer(boolean hasPerforatedIsolationLayer) {
		this.view.setPerforatedIsolationLayer(hasPerforatedIsolationLayer);				
	}

	@Override
	public void setCalculationMethodEnabled(boolean enabled) {
		this.view.setCalculationMethodEnabled(enabled);
	}

	@Override
	public void setInsideH(Double hValue) {
		this.view.setInsideH(hValue);
	}

	@Override
	public void setInsideR(Double rValue) {
		this.view.setInsideR(rValue);
	}

	@Override
	public void setOutsideH(Double hValue) {
		this.view.setOutsideH(hValue);
	}

	@Override
	public void setOutsideR(Double rValue) {
		this.view.setOutsideR(rValue);
	}

	@Override
	public void setRoofOrCeilingType(RoofOrCeilingType roofOrCeilingType) {
		this.view.setRoofOrCeilingType(roofOrCeilingType);
	}

	@Override
	public void setComponentEnabled(String componentName, Boolean enable) {
		// intentionally left empty
	}

	/**
	 * Exposes the wrapped dialog view so callers can reach members this adapter does not forward.
	 */
	public StandardRoofDetailsDialogView getView() {
		return view;
	}
	
	@Override
	public void clearErrorMessage() {
		this.view.clearErrorMessage();		
	}

	@Override
	public void revalidateLayersTable() {
		this.view.revalidateLayersTable();
	}	
}
