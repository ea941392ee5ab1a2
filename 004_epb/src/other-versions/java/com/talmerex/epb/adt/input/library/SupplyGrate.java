/*
 * Base for library supply grates. It holds A_r, U_r, whether U_r is known, and the window or door
 * panel that owns the grate; subclasses add the visitor dispatch.
 */
package com.talmerex.epb.adt.input.library;

public abstract class SupplyGrate {

  private FacadeOpening parentWindow;
  private DoorPanel parentDoorPanel;
  private double A_r;
  private double U_r;
  /**
   * Starts false, but U_r starts at 0.0, not 6.0, until setUKnown(false) applies the default.
   */
  private boolean uKnown;
  private static final double U_r_DEFAULT = 6.0;

  public double get_A_r() {
    return A_r;
  }

  public void set_A_r(double A_r) {
    this.A_r = A_r;
  }

  public double get_U_r() {
    return U_r;
  }

  public void set_U_r(double U_r) {
    this.U_r = U_r;
  }

  public boolean isUKnown() {
    return uKnown;
  }

  /**
   * Calling with false overwrites U_r with 6.0, so a set_U_r made earlier is lost while one made
   * later wins. Calling with true leaves U_r unchanged.
   */
  public void setUKnown(boolean uKnown) {
    this.uKnown = uKnown;
    // An unknown U value falls back to the default
    if (!uKnown) {
      U_r = U_r_DEFAULT;
    }
  }

  public FacadeOpening getParentWindow() {
    return parentWindow;
  }

  public void setParentWindow(FacadeOpening parentWindow) {
    this.parentWindow = parentWindow;
  }

  public DoorPanel getParentDoorPanel() {
    return parentDoorPanel;
  }

  public void setParentDoorPanel(DoorPanel parentDoorPanel) {
    this.parentDoorPanel = parentDoorPanel;
  }

  public void set_l_r(double l_r) {
    //Nothing to do here.
  }

  public abstract void accept(SupplyGrateVisitor visitor);

}
