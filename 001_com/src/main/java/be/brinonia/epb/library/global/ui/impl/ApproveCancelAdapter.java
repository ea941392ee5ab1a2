package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelView;

/**
 * <p>
 * Biedt ondersteuning voor het reageren op OK en Cancel acties van een
 * gebruiker.
 * </p>
 * 
 *
 */
public abstract class ApproveCancelAdapter {

  protected abstract ApproveCancelView getView();

  protected abstract void updateModelFromView();

  public int choiceApproved() {
    updateModelFromView();
    getView().setVisible(false);
    return 1;
  }

  /**
   * Cancel also copies view values into the model; only the return value differs, 0 instead of 1.
   */
  public int choiceCancelled() {
    updateModelFromView();
    getView().setVisible(false);
    return 0;
  }
}
