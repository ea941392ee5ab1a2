/*
 * Ground floor dialog presenter that keeps a GroundFloor model, its layered view and a perforation
 * correction presenter in step. setView injects the view. init then registers this object with the
 * view and builds the correction presenter on the same view, so setModel and showDialog work only
 * after init. Each edit from the view changes the model or the correction presenter. It then
 * pushes layers, perforation, summary values and approve state back to the view, in that order.
 * Approve and cancel first clear the view's error message and then go through the shared adapter,
 * which stores the user's choice.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.GroundFloor;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.floor.ui.GroundFloorDetailsDialogPresenter;
import be.brinonia.epb.library.global.floor.ui.GroundFloorDetailsWithLayersView;
import be.brinonia.epb.library.global.floor.ui.LayeredFloorCorrectionPresenter;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.library.global.wall.impl.EmptyLayer;

import javax.annotation.PostConstruct;

public class GroundFloorDetailsDialogPresenterImpl extends FloorDetailsDialogPresenterImpl implements GroundFloorDetailsDialogPresenter, ApproveCancelListener {

  private GroundFloorDetailsWithLayersView view;
  private GroundFloor model;

  private LayeredFloorCorrectionPresenter<GroundFloor> floorLayerCorrectionPresenter;

  /**
   * The adapter reads the view and copies the name into the model through these callbacks; the
   * view is looked up on each call because it is injected after construction.
   */
  public GroundFloorDetailsDialogPresenterImpl() {
    approveCancelAdapter = new ApproveCancelAdapter() {
      @Override
      protected ApproveCancelView getView() {
        return GroundFloorDetailsDialogPresenterImpl.this.view;
      }

      @Override
      protected void updateModelFromView() {
        GroundFloorDetailsDialogPresenterImpl.this.updateModelFromView();
      }
    };
  }

  /**
   * setView must have run first, because both registrations and the new correction presenter use
   * the view.
   */
  @PostConstruct
  public void init() {
    view.setApproveCancelListener(this);
    view.setPresenter(this);
    floorLayerCorrectionPresenter = createFloorLayerCorrectionPresenter();
  }

  @Override
  protected LayeredFloorCorrectionPresenterImpl<GroundFloor> createFloorLayerCorrectionPresenter() {
    LayeredFloorCorrectionPresenterImpl<GroundFloor> presenter = new LayeredFloorCorrectionPresenterImpl<GroundFloor>();
    presenter.setView(view);
    return presenter;
  }

  /**
   * Must follow init, where the correction presenter is created; both presenters then work on the
   * same model object.
   */
  @Override
  public void setModel(GroundFloor model) {
    this.model = model;
    floorLayerCorrectionPresenter.setModel(model);
  }

  public void setView(GroundFloorDetailsWithLayersView view) {
    this.view = view;
  }


  /**
   * Complete only with a non-null name, complete layers and complete correction data; any missing
   * part disables approve.
   */
  @Override
  public boolean isDataComplete() {
    return view.getLibraryItemName() != null && view.areLayersComplete() && floorLayerCorrectionPresenter.isDataComplete();
  }

  @Override
  public int showDialog(boolean existingItem) {
    // Material choices are set first, then the model fills the fields, and the correction
    // presenter is shown for an existing or a new item.
    view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(createMaterialOrProductIdValuesByMaterialGroupOrManufacturer());
    updateViewFromModel();
    floorLayerCorrectionPresenter.showDialog(existingItem);
    // Approve state is evaluated on open from isDataComplete; later edits re-evaluate it.
    evaluateApproveStatus();
    view.setVisible(true);
    view.revalidateLayersTable();
    // Returns the choice as stored by choiceApproved or choiceCancelled by the time setVisible
    // returns.
    return userChoice;
  }

  @Override
  protected void updateViewFromModel() {
    view.setLibraryItemName(model.getName());
    Double rsi = model.getRsi();
    view.setInsideR(rsi);
    // Inside h is the reciprocal of Rsi, e.g. Rsi 0.17 gives about 5.88; with no Rsi, h is left
    // null.
    view.setInsideH(rsi != null ? Double.valueOf(1.0 / rsi) : null);
    Double rse = model.getRse();
    view.setOutsideR(rse);
    // Outside h is 1/Rse, e.g. Rse 0.04 gives 25.0; a null or zero Rse shows 0.0 instead of null
    // or infinity.
    view.setOutsideH(rse != null && rse != 0.0 ? 1.0 / rse : 0.0);
    view.setFloorType(model.getFloorType());
    updateViewLayersFromModel();
    updateIsolationPerforationFromModel();
    updateSummaryValues();
  }

  @Override
  protected void updateIsolationPerforationFromModel() {
    view.setPerforatedIsolationLayers(model.getPerforatingLayers());
    // Called after every layer change, so the correction presenter's showDialog runs with false on
    // each refresh.
    floorLayerCorrectionPresenter.showDialog(false);
  }

  @Override
  protected void updateViewLayersFromModel() {
    view.setLayers(model.getLayers());
  }

  @Override
  protected void updateModelFromView() {
    // Only the name is copied back; the edit methods write layer changes straight into the model.
    model.setName(view.getLibraryItemName());
  }

  @Override
  protected void evaluateApproveStatus() {
    // Runs at the end of each edit, so the approve button follows isDataComplete.
    view.setApproveEnabled(isDataComplete());
  }

  @Override
  protected void updateSummaryValues() {
    // All four values are read from the model on every refresh; nothing here keeps a copy.
    view.setThickness(model.getThickness());
    view.setRValue(model.getRValue());
    view.setDeltaUfValue(model.getDeltaUfValue());
    view.setUValue(model.getUValue());
  }

  @Override
  public void mustAddLayer() {
    // A new layer starts as an EmptyLayer placeholder, which updateMaterialOrProductId later swaps
    // for a typed layer.
    Layer newLayer = new EmptyLayer();
    model.addLayer(newLayer);
    updateViewLayersFromModel();
    updateIsolationPerforationFromModel();
    updateSummaryValues();
    evaluateApproveStatus();
  }

  @Override
  public void mustRemoveLayer() {
    Layer layer = view.getSelectedLayer();
    // With no layer selected, nothing changes and no refresh runs.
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
    // The perforation setters delegate to the correction presenter, then refresh the summary and
    // approve state; layers are not pushed again.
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
  public void updateMaterialGroupOrManufacturer(Layer layer,
      MaterialGroupOrManufacturer materialGroupOrManufacturer) {
    // Picking a group or manufacturer replaces the layer with a new EmptyLayer for that choice
    // rather than editing the old layer.
    model.replaceLayer(layer, new EmptyLayer(materialGroupOrManufacturer));
    updateViewLayersFromModel();
    updateIsolationPerforationFromModel();
    updateSummaryValues();
    evaluateApproveStatus();
  }

  @Override
  public void updateMaterialOrProductId(Layer layerToUpdate, MaterialOrProductId materialOrProduct) {
    // A null layer skips the edit, but the view is still refreshed below.
    if (layerToUpdate != null) {
      Layer layer = layerToUpdate;
      // a layer without type is still an empty placeholder and gets replaced by a real one
      if(layerToUpdate.getWallLayerType() == null){
        // The cast expects a layer without a type to be an EmptyLayer, which is what mustAddLayer
        // and updateMaterialGroupOrManufacturer insert.
        layer = layerHelper.createNewLayer(((EmptyLayer) layerToUpdate).getMaterialGroupOrManufacturer(), materialOrProduct);
        model.replaceLayer(layerToUpdate, layer);
      }else{
        // A typed layer is edited in place, so the model keeps the same layer object.
        layerHelper.updateLayer(layerToUpdate, materialOrProduct);
      }
    }
    updateViewLayersFromModel();
    updateIsolationPerforationFromModel();
    updateSummaryValues();
    evaluateApproveStatus();
  }

  @Override
  public void choiceApproved() {
    // The error message is cleared before the adapter acts, for approve as well as for cancel.
    view.clearErrorMessage();
    super.choiceApproved();
  }

  @Override
  public void choiceCancelled() {
    view.clearErrorMessage();
    super.choiceCancelled();
  }
}
