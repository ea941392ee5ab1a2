/*
 * Adapts a ceiling-details dialog view to the layer-table presenter interface, so the layer table
 * and the rest of the dialog can be driven as one view. setLayers turns each Layer entity into a
 * LayerForView row through the injected factory and stores the rows in the LayerForViewModel.
 * Edits that the model reports by row index come back through the update callbacks. They are
 * mapped to the Layer behind that row and passed on to the dialog presenter. Nearly all other
 * calls delegate directly to the wrapped StandardCeilingDetailsDialogView, so the model and view
 * must be set before init and the presenter before any row edit arrives.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.layeredconstruction.LayerForView;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewFactory;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewModel;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardCeilingDetailsDialogPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardCeilingDetailsDialogView;
import be.brinonia.epb.library.global.roof.ui.StandardCeilingDetailsWithLayersView;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class StandardCeilingDetailsWithLayerViewAdapter implements StandardCeilingDetailsWithLayersView, LayerForViewPresenter{

	/**
	 * Injected by the container; setLayers uses it to build one table row per Layer.
	 */
	@Resource
	private LayerForViewFactory factory;
	/**
	 * Holds the table rows, where row index i is the i-th layer passed to setLayers; init
	 * registers this adapter on it so that row edits return here.
	 */
	private LayerForViewModel model;
	private StandardCeilingDetailsDialogView view;
	/**
	 * Receives the layer edits that the table reports; it must be set through setPresenter before
	 * any update callback fires, because those callbacks dereference it.
	 */
	private StandardCeilingDetailsDialogPresenter presenter;

	public void setModel(LayerForViewModel model) {
		this.model = model;
	}

	public void setView(StandardCeilingDetailsDialogView view) {
		this.view = view;
	}

	/**
	 * Replaces every row in the model, keeping list order so row indexes match list positions; an
	 * empty list leaves the table with no rows.
	 */
	@Override
	public void setLayers(List<Layer> layers){
		List<LayerForView> layersForView = new ArrayList<>(layers.size());
		for(Layer wallLayer : layers){
			layersForView.add(factory.createLayer(wallLayer));
		}
		model.setLayers(layersForView);
	}

	@Override
	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
			Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> materialOrProductIdValuesByMaterialGroupOrManufacturer) {
		view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(materialOrProductIdValuesByMaterialGroupOrManufacturer);

	}

	/**
	 * Runs after injection and needs model to be set by then; once registered, the model sends
	 * edits to updateMaterialGroupOrManufacturer, updateMaterialOrProductId and updateThickness.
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
	 * A negative index from the view means no row is selected, which gives null; otherwise the
	 * Layer behind that row is returned, and the view's selection is read twice.
	 */
	@Override
	public Layer getSelectedLayer() {
		return getIndexOfSelectedLayer() >= 0 ? model.getLayer(getIndexOfSelectedLayer()).getLayer() : null;
	}

	/**
	 * The same presenter also goes to the wrapped view, so the view's own controls and the table's
	 * row edits report to one presenter.
	 */
	@Override
	public void setPresenter(StandardCeilingDetailsDialogPresenter presenter) {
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
	public String getSlope(){
		return view.getSlope();
	}

	@Override
	public void setSlope(String slope){
		view.setSlope(slope);
	}

	/**
	 * True only when there is at least one row and every row has both an R value and a thickness;
	 * for example, three rows where row 1 lacks a thickness return false at i=1, and zero rows
	 * return false.
	 */
	@Override
	public boolean areLayersComplete() {
		int numberOfLayers = model.countLayers();
		if(numberOfLayers > 0){
			for(int i=0; i < numberOfLayers; i++){
				if(model.getLayer(i).getRValue() == null || model.getLayer(i).getThickness() == null){
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public int getIndexOfSelectedLayer(){
		return view.getIndexOfSelectedLayer();
	}

	/**
	 * The row index is turned into its Layer before forwarding; getLayer gives null when the model
	 * returns no row for that index.
	 */
	@Override
	public void updateMaterialGroupOrManufacturer(int index, MaterialGroupOrManufacturer materialGroupOrManufacturer) {
		presenter.updateMaterialGroupOrManufacturer(getLayer(index), materialGroupOrManufacturer);
	}

	/**
	 * Summary values are written straight to the view; the adapter keeps no copy of them.
	 */
	@Override
	public void setRValue(Double rValue){
		view.setRValue(rValue);
	}

	@Override
	public void setThickness(Double thickness){
		view.setThickness(thickness);
	}

	@Override
	public void setUValue(Double uValue){
		view.setUValue(uValue);
	}

	@Override
	public void updateMaterialOrProductId(int index, MaterialOrProductId materialOrProductId) {
		presenter.updateMaterialOrProductId(getLayer(index), materialOrProductId);
	}


	@Override
	public void updateThickness(int index, Double thickness){
		presenter.updateThickness(getLayer(index), thickness);
	}

	/**
	 * Maps a row index to its entity, or null when the model returns null for that index;
	 * model.getLayer is called twice.
	 */
	private Layer getLayer(int index){
		return model.getLayer(index) != null ? model.getLayer(index).getLayer() : null;
	}


	/**
	 * The attachment and perforated-insulation getters and setters below pass straight through to
	 * the wrapped view, so a getter returns whatever the view currently holds.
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
	public void setComponentEnabled(String componentName, Boolean enable) {


	}

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean calculationMethodIsDefault) {
		view.setDefaultPerforationCorrectionCalculationMethod(calculationMethodIsDefault);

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
	public void setOutsideH(Double hValue) {
		view.setOutsideH(hValue);

	}

	@Override
	public void setOutsideR(Double rValue) {
		view.setOutsideR(rValue);

	}

	@Override
	public void setRoofOrCeilingType(RoofOrCeilingType roofOrCeilingType) {
		view.setRoofOrCeilingType(roofOrCeilingType);

	}

	/**
	 * Gives callers direct access to the wrapped dialog view beyond the adapted interface.
	 */
	public StandardCeilingDetailsDialogView getView(){
		return view;
	}

	@Override
	public void clearErrorMessage() {
		view.clearErrorMessage();
	}

	/**
	 * Forwarded to the view so the layers table redraws after its rows change.
	 */
	@Override
	public void revalidateLayersTable() {
		view.revalidateLayersTable();
	}
}
