/*
 * Window that adds a glazing U value and a calculation-method flag; when the flag is off, the
 * glazing area is derived from the surface each time it is read.
 */
package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.energy.UMaxCategory;

public class Window extends TransparantSC {
  
  private double glazingU; // W/(m2K)
  private boolean calcMethodDefault = false;
  
  public Window() {
    super();
  }
  
  public boolean isCalcMethodDefault() {
    return calcMethodDefault;
  }
  
  public void setCalcMethodDefault(boolean calcMethodDefault) {
    this.calcMethodDefault = calcMethodDefault;
  }
  
  public UMaxCategory getUMaxLabel() {
    return getParentFacade().getBoundary().getUMaxForWindow();
  }
  
  public double get_U_g() {
    return glazingU;
  }
  
  public void set_U_g(double glazingU) {
    this.glazingU = glazingU;
  }
  
  /**
   * With the flag off, the stored area is overwritten: a glazing U at or below the frame U gives
   * 70% of the surface, and a higher one gives 80%. Example: surface 2 m2, U_g 1.1 and U_f 1.5
   * give 1.4 m2.
   */
  public double get_A_g_j() {
    if (!isCalcMethodDefault()) {
      if (glazingU <= get_U_f()) {
        set_A_g_j(0.7 * getSurface());
      }
      else {
        set_A_g_j(0.8 * getSurface());
      }
    }
    return super.get_A_g_j();
  }
  
  public TransparantSC cloneTransparantSC() {
    Window window = new Window();
    copyWindowTo(window);
    return window;
  }
  
  /**
   * Copies the glazing U and the flag after the shared data; the copied area is read through the
   * getter above.
   */
  protected void copyWindowTo(Window window) {
    super.copyTransparantSCTo(window);
    window.set_U_g(get_U_g());
    window.setCalcMethodDefault(isCalcMethodDefault());
  }
  
  public void accept(SeperationConstructionVisitor visitor) {
    visitor.visitWindow(this);
  }
  
}
