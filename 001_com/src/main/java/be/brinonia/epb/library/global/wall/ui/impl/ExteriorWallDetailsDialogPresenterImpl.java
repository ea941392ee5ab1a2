/*
 * Edits an exterior wall built from layers, with surface coefficients and a perforated-insulation
 * correction. Each layer edit changes the wall model directly, then reloads the layers and
 * perforation data into the view, re-reads the summary values from the wall and re-evaluates
 * approve. Perforation inputs are delegated to a correction presenter that shares this view and
 * wall. On approve or cancel an adapter sets the returned choice, and on approve it copies the
 * name back through updateModelFromView. setView, init and setModel must run in that order before
 * showDialog.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.ExteriorWall;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.layeredconstruction.LayeredConstructionDetailsDialogPresenterImpl;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.library.global.wall.impl.EmptyLayer;
import be.brinonia.epb.library.global.wall.ui.ExteriorWallDetailsDialogPresenter;
import be.brinonia.epb.library.global.wall.ui.ExteriorWallDetailsWithLayersView;
import be.brinonia.epb.library.global.wall.ui.WallLayerCorrectionPresenter;

import javax.annotation.PostConstruct;

public class ExteriorWallDetailsDialogPresenterImpl extends
        LayeredConstructionDetailsDialogPresenterImpl implements
        ExteriorWallDetailsDialogPresenter, ApproveCancelListener {

    private ExteriorWallDetailsWithLayersView view;
    private ExteriorWall wall;
    /**
     * Handles the perforated-insulation correction, using this presenter's view and wall model.
     */
    private WallLayerCorrectionPresenter<ExteriorWall> wallLayerCorrectionPresenter;

    /**
     * The anonymous adapter reads the view field when it is called rather than when it is created,
     * so it works even though the view is set after construction; its updateModelFromView reaches
     * the outer private method.
     */
    private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

        @Override
        protected ApproveCancelView getView() {
            return view;
        }

        @Override
        protected void updateModelFromView() {
            ExteriorWallDetailsDialogPresenterImpl.this.updateModelFromView();
        }
    };
    /**
     * Set from the adapter on approve or cancel and returned by showDialog.
     */
    private int userChoice;

    @PostConstruct
    public void init() {
        view.setApproveCancelListener(this);
        view.setPresenter(this);
        // Created in init rather than at construction because it needs the view; setModel uses it,
        // so init must run before setModel.
        wallLayerCorrectionPresenter = createWallLayerCorrectionPresenter();
    }

    private WallLayerCorrectionPresenterImpl<ExteriorWall> createWallLayerCorrectionPresenter() {
        WallLayerCorrectionPresenterImpl<ExteriorWall> presenter = new WallLayerCorrectionPresenterImpl<ExteriorWall>();
        presenter.setView(view);
        return presenter;
    }

    @Override
    public void setModel(ExteriorWall model) {
        this.wall = model;
        // Both presenters edit the same wall object.
        wallLayerCorrectionPresenter.setModel(model);
    }

    public void setView(ExteriorWallDetailsWithLayersView view) {
        this.view = view;
    }

    @Override
    public boolean isDataComplete() {
        // The name is only checked for null; layer completeness comes from the view and correction
        // completeness from the correction presenter.
        return view.getLibraryItemName() != null && view.areLayersComplete()
                && wallLayerCorrectionPresenter.isDataComplete();
    }

    @Override
    public void choiceApproved() {
        userChoice = approveCancelAdapter.choiceApproved();
        // Whichever way the dialog closes, any error message in the view is cleared.
        view.clearErrorMessage();
    }

    @Override
    public void choiceCancelled() {
        userChoice = approveCancelAdapter.choiceCancelled();
        view.clearErrorMessage();
    }

    @Override
    public void setNameEmpty(boolean empty) {
        // The flag is ignored; completeness is re-read from the view.
        evaluateApproveStatus();
    }

    @Override
    public int showDialog(boolean existingItem) {
        // moet voor updateViewFromModel
        view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(createMaterialOrProductIdValuesByMaterialGroupOrManufacturer());
        updateViewFromModel(existingItem);
        // updateViewFromModel has already refreshed the correction presenter with false; this
        // second call passes the real existingItem flag.
        wallLayerCorrectionPresenter.showDialog(existingItem);
        evaluateApproveStatus();
        view.setVisible(true);
        // The layers table is revalidated after the dialog is made visible.
        view.revalidateLayersTable();
        return userChoice;
    }

    private void updateViewFromModel(boolean existingItem) {
        view.setLibraryItemName(wall.getName());

        Double rse = wall.getRse();
        view.setOutsideR(rse);
        // h is the reciprocal of R: Rse 0.04 gives h 25 and Rsi 0.13 gives about 7.69. A null R
        // gives a null h instead of an unboxing error, and an R of 0 gives Infinity.
        view.setOutsideH(rse != null ? 1 / rse : null);

        Double rsi = wall.getRsi();
        view.setInsideR(rsi);
        view.setInsideH(rsi != null ? 1 / rsi : null);

        view.setWallType(wall.getWallType());

        updateViewLayersFromModel();
        updateIsolationPerforationFromModel();

        // Summary values are read after the layers and perforation are pushed, so they match the
        // current wall.
        updateSummaryValues();
    }

    private void updateIsolationPerforationFromModel() {
        view.setPerforatedIsolationLayers(wall.getPerforatingLayers());
        // Each time the layer list changes, the correction presenter is refreshed as if for a new
        // item.
        wallLayerCorrectionPresenter.showDialog(false);
    }

    private void updateViewLayersFromModel() {
        view.setLayers(wall.getLayers());
    }

    private void updateModelFromView() {
        // Only the name flows back here, because layer edits were applied to the wall as they
        // happened.
        wall.setName(view.getLibraryItemName());
    }

    private void evaluateApproveStatus() {
        view.setApproveEnabled(isDataComplete());
    }

    public void setLayersComplete(boolean complete) {
        evaluateApproveStatus();
    }

    private void updateSummaryValues() {
        view.setThickness(wall.getThickness());
        view.setRValue(wall.getRValue());
        view.setDeltaUfValue(wall.getDeltaUfValue());
        view.setUValue(wall.getUValue());
    }

    @Override
    public void mustAddLayer() {
        // Each layer edit below follows the same sequence: change the wall, reload the layers and
        // perforation into the view, re-read the summary values, then re-evaluate approve.
        Layer newLayer = new EmptyLayer();

        wall.addLayer(newLayer);
        updateViewLayersFromModel();
        updateIsolationPerforationFromModel();

        updateSummaryValues();

        evaluateApproveStatus();
    }

    @Override
    public void mustRemoveLayer() {
        Layer layer = view.getSelectedLayer();
        // With no selected layer, nothing changes and the view is not refreshed.
        if (layer != null) {
            wall.removeLayer(layer);
            updateViewLayersFromModel();
            updateIsolationPerforationFromModel();

            updateSummaryValues();
            evaluateApproveStatus();
        }
    }

    @Override
    public void updateMaterialGroupOrManufacturer(Layer wallLayer,
            MaterialGroupOrManufacturer materialGroupOrManufacturer) {

        // Choosing a group replaces the layer with a fresh empty layer that holds only that group,
        // so any material or thickness chosen before is dropped.
        wall.replaceLayer(wallLayer, new EmptyLayer(
                materialGroupOrManufacturer));

        updateViewLayersFromModel();
        updateIsolationPerforationFromModel();

        updateSummaryValues();

        evaluateApproveStatus();
    }

    @Override
    public void updateMaterialOrProductId(Layer wallLayer,
            MaterialOrProductId materialOrProductId) {
        Layer layer = wallLayer;
        if (wallLayer != null) {
            // A null layer type marks a layer that is still empty. The cast relies on such layers
            // being EmptyLayer instances, and layerHelper from the superclass builds the real
            // layer from the group and id, which then takes the empty layer's place in the wall.
            if (wallLayer.getWallLayerType() == null) {

                layer = layerHelper.createNewLayer(
                        ((EmptyLayer) wallLayer).getMaterialGroupOrManufacturer(),
                        materialOrProductId);

                wall.replaceLayer(wallLayer, layer);
            } else {
                // A layer that already has a type is changed in place.
                layerHelper.updateLayer(wallLayer, materialOrProductId);
            }
        }

        // A null layer skips the model change but still refreshes the view.
        updateViewLayersFromModel();
        updateIsolationPerforationFromModel();

        updateSummaryValues();

        evaluateApproveStatus();
    }

    @Override
    public void updateThickness(Layer wallLayer, Double thickness) {
        // Unlike removal, this has no null check, so a null layer fails here.
        wallLayer.setThickness(thickness);
        updateViewLayersFromModel();
        updateIsolationPerforationFromModel();

        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setDefaultPerforationCorrectionCalculationMethod(
            boolean isDefaultMethod) {
        // Each perforation setter delegates to the correction presenter and then re-reads the
        // summary values from the wall, so the displayed totals pick up any change the correction
        // makes.
        wallLayerCorrectionPresenter.setDefaultPerforationCorrectionCalculationMethod(isDefaultMethod);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforatedIsolationLayer(boolean isPerforated) {
        wallLayerCorrectionPresenter.setPerforatedIsolationLayer(isPerforated);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforatedIsolationLayerEmpty(boolean empty) {
        wallLayerCorrectionPresenter.setPerforatedIsolationLayerEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforationLengthEmpty(boolean empty) {
        wallLayerCorrectionPresenter.setPerforationLengthEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforationCountEmpty(boolean empty) {
        wallLayerCorrectionPresenter.setPerforationCountEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforationLambdaValueEmpty(boolean empty) {
        wallLayerCorrectionPresenter.setPerforationLambdaValueEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }

    @Override
    public void setPerforationSectionEmpty(boolean empty) {
        wallLayerCorrectionPresenter.setPerforationSectionEmpty(empty);
        updateSummaryValues();
        evaluateApproveStatus();
    }
}
