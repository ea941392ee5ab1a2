/*
 * Base for window space holders, storing a length l_g and the window the holder belongs to.
 * Subclasses dispatch to a WindowVisitor.
 */
package com.talmerex.epb.adt.input.library;

public abstract class SpaceHolder {
  private double l_g;
  /**
   * Subclass accept methods pass this field to the visitor, so the visitor gets null unless it was
   * set first.
   */
  private FacadeOpening parentWindow;

  public FacadeOpening getParentWindow() {
    return parentWindow;
  }

  public void setParentWindow(FacadeOpening parentWindow) {
    this.parentWindow = parentWindow;
  }

  public double get_l_g() {
    return l_g;
  }

  public void set_l_g(double l_g) {
    this.l_g = l_g;
  }

  public abstract void accept(WindowVisitor visitor);
}
