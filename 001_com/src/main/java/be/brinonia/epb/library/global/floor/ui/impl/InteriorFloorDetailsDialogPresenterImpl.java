/*
 * Drives the interior floor details dialog: it fills the view from an InteriorFloor model, reacts
 * to layer and perforation edits by changing the model and refreshing the view, and enables
 * approval only when the data is complete. Perforation and attachment corrections are delegated to
 * a separate layered-floor correction presenter that shares the same view and model. Each edit
 * handler follows the same sequence: change the model or the correction presenter, refresh the
 * layers and perforation data, refresh the summary values, then re-evaluate the approve button.
 * The view must be set before init, and init must run before setModel.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.InteriorFloor;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.floor.ui.InteriorFloorDetailsDialogPresenter;
import be.brinonia.epb.library.global.floor.ui.InteriorFloorDetailsWithLayersView;
import be.brinonia.epb.library.global.floor.ui.LayeredFloorCorrectionPresenter;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.library.global.wall.impl.EmptyLayer;

import javax.annotation.PostConstruct;

public class InteriorFloorDetailsDialogPresenterImpl extends FloorDetailsDialogPresenterImpl
        implements
            InteriorFloorDetailsDialogPresenter, ApproveCancelListener {

    private InteriorFloorDetailsWithLayersView view;

    private InteriorFloor model;
    /**
     * Created in init and bound to the view at that moment, so setting a different view later does
     * not reach it.
     */
    private LayeredFloorCorrectionPresenter<InteriorFloor> floorLayerCorrectionPresenter;

    public InteriorFloorDetailsDialogPresenterImpl() {
        // The anonymous adapter reads the view field only when getView is called, so building it
        // in the constructor before the view is injected still works.
        approveCancelAdapter = new ApproveCancelAdapter() {

            @Override
            protected ApproveCancelView getView() {
                return InteriorFloorDetailsDialogPresenterImpl.this.view;
            }

            @Override
            protected void updateModelFromView() {
                // Only the name is copied back on approve; layer and perforation edits have
                // already been written into the model by the handlers below.
                InteriorFloorDetailsDialogPresenterImpl.this.updateModelFromView();
            }
        };
    }

    @PostConstruct
    public void init() {
        view.setApproveCancelListener(this);
        view.setPresenter(this);
        // Must come after the view is set, because the correction presenter captures the view when
        // it is created.
        floorLayerCorrectionPresenter = createFloorLayerCorrectionPresenter();
    }

    @Override
    protected LayeredFloorCorrectionPresenterImpl<InteriorFloor> createFloorLayerCorrectionPresenter() {
        final LayeredFloorCorrectionPresenterImpl<InteriorFloor> presenter = new LayeredFloorCorrectionPresenterImpl<InteriorFloor>();
        presenter.setView(view);
        return presenter;
    }

    @Override
    public void setModel(InteriorFloor model) {
        this.model = model;
        // The correction presenter works on the same model instance, so its changes show up
        // directly in the summary values read from this model.
        floorLayerCorrectionPresenter.setModel(model);
    }

    public void setView(InteriorFloorDetailsWithLayersView view) {
        this.view = view;
    }

    @Override
    public boolean isDataComplete() {
        // Approval needs a name, layers that the view reports as complete, and complete correction
        // data; an empty name string is still accepted because only null is checked.
        return view.getLibraryItemName() != null && view.areLayersComplete() && floorLayerCorrectionPresenter.isDataComplete();
    }

    @Override
    public int showDialog(boolean existingItem) {
        // The material and product choices are pushed before the layers so the table editors
        // already have their value lists when the rows appear.
        view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(createMaterialOrProductIdValuesByMaterialGroupOrManufacturer());
        updateViewFromModel();
        floorLayerCorrectionPresenter.showDialog(existingItem);
        evaluateApproveStatus();
        view.setVisible(true);
        view.revalidateLayersTable();
        // Returns the inherited userChoice field as it stands once setVisible(true) has returned.
        return userChoice;
    }

    @Override
    protected void updateViewFromModel() {
        view.setLibraryItemName(model.getName());
        final Double rsi = model.getRsi();
        view.setInsideR(rsi);
        // h is the inverse of the inside surface resistance: for example rsi = 0.125 gives h =
        // 8.0; a null rsi leaves h null, and rsi = 0 gives Infinity because this is floating-point
        // division.
        view.setInsideH(rsi != null ? 1d / rsi : null);
        view.setFloorType(model.getFloorType());
        updateViewLayersFromModel();
        updateIsolationPerforationFromModel();
        updateSummaryValues();
    }

    @Override
    protected void updateIsolationPerforationFromModel() {
        view.setPerforatedIsolationLayers(model.getPerforatingLayers());
        // Re-running showDialog(false) refreshes the correction fields after the list of
        // perforating layers has changed.
        floorLayerCorrectionPresenter.showDialog(false);
    }

    @Override
    protected void updateViewLayersFromModel() {
        view.setLayers(model.getLayers());
    }

    @Override
    protected void updateModelFromView() {
        model.setName(view.getLibraryItemName());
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
        // A new row starts as an EmptyLayer, so it has no values yet and the approve button goes
        // off until it is filled.
        model.addLayer(newLayer);
        updateViewLayersFromModel();
        updateIsolationPerforationFromModel();
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void mustRemoveLayer() {
        // Removal acts only on the row selected in the view; with no selection nothing changes and
        // nothing is refreshed.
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
        floorLayerCorrectionPresenter.setDefaultPerforationCorrectionCalculationMethod(isDefaultMethod);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforatedIsolationLayer(boolean isPerforated) {
        floorLayerCorrectionPresenter.setPerforatedIsolationLayer(isPerforated);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforatedIsolationLayerEmpty(boolean empty) {
        floorLayerCorrectionPresenter.setPerforatedIsolationLayerEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforationLengthEmpty(boolean empty) {
        floorLayerCorrectionPresenter.setPerforationLengthEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforationCountEmpty(boolean empty) {
        floorLayerCorrectionPresenter.setPerforationCountEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforationLambdaValueEmpty(boolean empty) {
        floorLayerCorrectionPresenter.setPerforationLambdaValueEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforationSectionEmpty(boolean empty) {
        floorLayerCorrectionPresenter.setPerforationSectionEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void updateMaterialGroupOrManufacturer(Layer wallLayer, MaterialGroupOrManufacturer materialGroupOrManufacturer) {
        // Picking a new material group or manufacturer replaces the whole layer with a fresh
        // EmptyLayer, which drops any product chosen earlier for that row.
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
            // A null wall layer type marks a placeholder EmptyLayer: it is swapped for a real
            // layer built from its stored group and the chosen product, while an existing real
            // layer is updated in place.
            if (layer.getWallLayerType() == null) {
                layerToUpdate = layerHelper.createNewLayer(((EmptyLayer) layer).getMaterialGroupOrManufacturer(), materialOrProductId);
                model.replaceLayer(layer, layerToUpdate);
            } else {
                layerHelper.updateLayer(layer, materialOrProductId);
            }
        }
        // The view is refreshed even when the layer is null and the model was not changed.
        updateViewLayersFromModel();
        updateIsolationPerforationFromModel();
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void choiceApproved() {
        // Any error message is cleared before the base class handles the choice, so it does not
        // stay on screen after the dialog closes.
        view.clearErrorMessage();
        super.choiceApproved();
    }

    @Override
    public void choiceCancelled() {
        view.clearErrorMessage();
        super.choiceCancelled();
    }
}
