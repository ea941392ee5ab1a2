/*
 * Presents a StandardRoof in the roof details dialog. It copies the model into the view, and
 * applies each layer or perforation edit to the model before redrawing. Perforation correction is
 * handed to a RoofOrCeilingLayerCorrectionPresenter that init creates over the same view. setModel
 * passes the roof to that presenter as well, so init must run before setModel. Each edit handler
 * follows one order: change the model, refresh the layers, refresh perforation, refresh the
 * summary values, then recompute whether approve is enabled. Approve and cancel go through an
 * ApproveCancelAdapter, which copies the name and slope from the view into the model.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.StandardRoof;
import be.brinonia.epb.library.global.roof.ui.RoofOrCeilinglLayerCorrectionPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardRoofDetailsDialogPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardRoofDetailsWithLayersView;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.library.global.wall.impl.EmptyLayer;

import javax.annotation.PostConstruct;

public class StandardRoofDetailsDialogPresenterImpl extends RoofOrCeilingDetailsDialogPresenterImpl implements StandardRoofDetailsDialogPresenter, ApproveCancelListener {

	/**
	 * Shared with the correction presenter and with the approve/cancel adapter; setView must be
	 * called before init.
	 */
	private StandardRoofDetailsWithLayersView view;
    private StandardRoof model;
    /**
     * Created in init; setModel depends on it being there.
     */
    private RoofOrCeilinglLayerCorrectionPresenter<StandardRoof> roofOrCeilingLayerCorrectionPresenter;

    public StandardRoofDetailsDialogPresenterImpl() {
		// The adapter reads the view field each time it is called, so it sees a view set later
		// through setView; on approve it copies the name and slope back into the model through
		// updateModelFromView.
		this.approveCancelAdapter = new ApproveCancelAdapter(){
            @Override
            protected ApproveCancelView getView() {
                return StandardRoofDetailsDialogPresenterImpl.this.view;
            }

            @Override
            protected void updateModelFromView() {
            	StandardRoofDetailsDialogPresenterImpl.this.updateModelFromView();
            }
        };
	}

	/**
	 * Registers this object as both listener and presenter on the view, then builds the correction
	 * presenter, which needs the view to be set already.
	 */
	@PostConstruct
	public void init(){
		view.setApproveCancelListener(this);
		view.setPresenter(this);
        roofOrCeilingLayerCorrectionPresenter = createRoofOrCeilingLayerCorrectionPresenter();
  }

	/**
	 * The correction presenter is given this dialog's view, so its fields are read and written in
	 * the same dialog.
	 */
	@Override
	protected RoofOrCeilingLayerCorrectionPresenterImpl<StandardRoof> createRoofOrCeilingLayerCorrectionPresenter(){
        RoofOrCeilingLayerCorrectionPresenterImpl<StandardRoof> presenter = new RoofOrCeilingLayerCorrectionPresenterImpl<StandardRoof>();
        presenter.setView(view);
		return presenter;
    }

    @Override
	public void setModel(StandardRoof model) {
		this.model = model;
        roofOrCeilingLayerCorrectionPresenter.setModel(model);
	}

	public void setView(StandardRoofDetailsWithLayersView view){
		this.view = view;
	}

	/**
	 * Approve needs a non-null name (an empty name passes), complete layers and complete
	 * correction data.
	 */
	@Override
	public boolean isDataComplete() {
		return view.getLibraryItemName() != null
				&& view.areLayersComplete()
                && roofOrCeilingLayerCorrectionPresenter.isDataComplete();
	}

	@Override
	public int showDialog(boolean existingItem) {
		// Material choices are supplied before the layers are shown, so table cells can resolve
		// them. Approve is evaluated on opening from isDataComplete. The returned userChoice is
		// whatever approve/cancel handling has set by the time setVisible returns.
		view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(createMaterialOrProductIdValuesByMaterialGroupOrManufacturer());
		updateViewFromModel();
        // updateViewFromModel has already refreshed the correction presenter with false; this call
        // passes the real existingItem flag.
        roofOrCeilingLayerCorrectionPresenter.showDialog(existingItem);
		evaluateApproveStatus();
		view.setVisible(true);
		view.revalidateLayersTable();
		return userChoice;
	}

	/**
	 * The transfer coefficients appear both as R and as h = 1/R; for example, an Rse of 0.04 shows
	 * an outside h of 25, and a null R gives a null h. A null slope shows the default horizontal
	 * label, and the summary values are read from the model last.
	 */
	@Override
	protected void updateViewFromModel() {
		view.setLibraryItemName(model.getName());

        Double rse = model.getRse();
        view.setOutsideR(rse);
        view.setOutsideH(rse != null ? 1d/rse : null);

        Double rsi = model.getRsi();
        view.setInsideR(rsi);
        view.setInsideH(rsi != null ? 1d/rsi : null);

		view.setRoofOrCeilingType(model.getRoofOrCeilingType());
		view.setSlope(model.getSlope() == null? "Horizontaal of schuin (< 60° en ≥ 0°)" : model.getSlope());

		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();

		updateSummaryValues();
	}

	/**
	 * The type is derived from the slope text: only an exact match with the horizontal label gives
	 * STANDARD_ROOF_HORIZONTAL, and any other text gives STANDARD_ROOF_VERTICAL. A null slope
	 * throws on equals. The name and slope are then copied from the view, and the whole view is
	 * redrawn.
	 */
	@Override
	public void updateSlope(String slope){
		model.setSlope(slope);
		model.setRoofOrCeilingType(slope.equals("Horizontaal of schuin (< 60° en ≥ 0°)") ? RoofOrCeilingType.STANDARD_ROOF_HORIZONTAL : RoofOrCeilingType.STANDARD_ROOF_VERTICAL );
		updateModelFromView();
		updateViewFromModel();
	}

    /**
     * The perforating-layer choices change with the layer list; showDialog(false) then refreshes
     * the correction fields for the current model.
     */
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
	protected void updateModelFromView(){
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

	/**
	 * Appends a blank layer to the model; the user fills it in later through the material and
	 * thickness callbacks.
	 */
	@Override
	public void mustAddLayer() {
		Layer newLayer = new EmptyLayer();
		model.addLayer(newLayer);
		updateViewLayersFromModel();
        updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	/**
	 * Does nothing when no row is selected.
	 */
	@Override
	public void mustRemoveLayer() {
		Layer layer = view.getSelectedLayer();
		if(layer != null){
			model.removeLayer(layer);
			updateViewLayersFromModel();
			updateIsolationPerforationFromModel();
			updateSummaryValues();
			evaluateApproveStatus();
		}
	}

    /**
     * The perforation setters below share one pattern: delegate to the correction presenter, then
     * refresh only the summary values and the approve state.
     */
    @Override
    public void setDefaultPerforationCorrectionCalculationMethod(boolean isDefaultMethod){
        roofOrCeilingLayerCorrectionPresenter.setDefaultPerforationCorrectionCalculationMethod(isDefaultMethod);
		updateSummaryValues();
		evaluateApproveStatus();
    }

    @Override
    public void setPerforatedIsolationLayer(boolean isPerforated){
        roofOrCeilingLayerCorrectionPresenter.setPerforatedIsolationLayer(isPerforated);
		updateSummaryValues();
        evaluateApproveStatus();
    }

	@Override
	public void setPerforatedIsolationLayerEmpty(boolean empty){
		roofOrCeilingLayerCorrectionPresenter.setPerforatedIsolationLayerEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationLengthEmpty(boolean empty){
		roofOrCeilingLayerCorrectionPresenter.setPerforationLengthEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationCountEmpty(boolean empty){
		roofOrCeilingLayerCorrectionPresenter.setPerforationCountEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationLambdaValueEmpty(boolean empty){
		roofOrCeilingLayerCorrectionPresenter.setPerforationLambdaValueEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationSectionEmpty(boolean empty){
		roofOrCeilingLayerCorrectionPresenter.setPerforationSectionEmpty(empty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	/**
	 * Changing the material group throws away the row's layer and puts in an EmptyLayer that holds
	 * only the new group, so the material or product has to be chosen again.
	 */
	@Override
	public void updateMaterialGroupOrManufacturer(Layer wallLayer, MaterialGroupOrManufacturer materialGroupOrManufacturer){
		model.replaceLayer(wallLayer, new EmptyLayer(materialGroupOrManufacturer));
		updateViewLayersFromModel();
        updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	/**
	 * A layer with no wall-layer type is treated as an EmptyLayer. layerHelper builds a full layer
	 * from its group and the chosen id, and that layer replaces it in the model. A typed layer is
	 * instead updated in place. A null layer changes nothing in the model, but the view is still
	 * refreshed.
	 */
	@Override
	public void updateMaterialOrProductId(Layer layer, MaterialOrProductId materialOrProductId) {
		if(layer != null){
			Layer layerToUpdate = layer;
			if(layer.getWallLayerType() == null){
				layerToUpdate = layerHelper.createNewLayer(((EmptyLayer)layer).getMaterialGroupOrManufacturer(), materialOrProductId);
				model.replaceLayer(layer, layerToUpdate);
			}
			else{
				layerHelper.updateLayer(layer, materialOrProductId);
			}
			}
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	/**
	 * Clears any error message before the base class handles approve or cancel.
	 */
	@Override
	public void choiceApproved() {
	    view.clearErrorMessage();
	    super.choiceApproved();
	}

	@Override
    public void choiceCancelled() {
	    view.clearErrorMessage();
	    super.choiceCancelled();
	}

}
