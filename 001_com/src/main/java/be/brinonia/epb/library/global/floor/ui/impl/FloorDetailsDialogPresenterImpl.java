/*
 * Abstract base for floor detail presenters that fixes the refresh sequence after an edit and
 * routes approve and cancel through an adapter. Subclasses supply the view sync steps, the
 * approve-state evaluation and the correction presenter. This class calls those steps in a fixed
 * order and records what the adapter returns as the user's choice.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.layeredconstruction.LayeredConstructionDetailsDialogPresenterImpl;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;

public abstract class FloorDetailsDialogPresenterImpl extends LayeredConstructionDetailsDialogPresenterImpl implements ApproveCancelListener{

  protected LayeredFloor model;
  protected ApproveCancelAdapter approveCancelAdapter;
  /**
   * Set from the adapter's return in choiceApproved or choiceCancelled;
   * GroundFloorDetailsDialogPresenterImpl returns it from showDialog.
   */
  protected int userChoice;

  protected abstract LayeredFloorCorrectionPresenterImpl<? extends LayeredFloor> createFloorLayerCorrectionPresenter();

  protected abstract void updateViewFromModel();

  protected abstract void updateIsolationPerforationFromModel();

  protected abstract void updateViewLayersFromModel();

  protected abstract void updateModelFromView();

  protected abstract void evaluateApproveStatus();

  protected abstract void updateSummaryValues();


  /**
   * The flag is not read; approval is recomputed from all of the data.
   */
  public void setLayersComplete(boolean b) {
    evaluateApproveStatus();
  }

  public void updateThickness(Layer wallLayer, Double thickness) {
      // Layers reach the view before the perforation and summary values, and approve status is
      // evaluated last so it reads the refreshed view.
      wallLayer.setThickness(thickness);
      updateViewLayersFromModel();
      updateIsolationPerforationFromModel();
      updateSummaryValues();
      evaluateApproveStatus();
  }

  public void setNameEmpty(boolean b) {
    evaluateApproveStatus();
  }

  @Override
  public void choiceApproved() {
    userChoice = approveCancelAdapter.choiceApproved();
  }

  @Override
  public void choiceCancelled() {
    userChoice = approveCancelAdapter.choiceCancelled();
  }
}
