/*
 * Supply grate that may be a line grate of length l. It carries an L0_pa value and an AOR boundary
 * parent besides the Space parent, and it dispatches to visitSupplyGrate.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.results.HoleResults;

public class SupplyGrate
    extends Grate {
  private double l;
  private boolean lineGrate;
  private double L0_pa;

  private AORBoundary parentAOR;

  public SupplyGrate() {
    // Grate sets no results, so this plain HoleResults is what getResults returns for a supply
    // grate.
    results = new HoleResults();
  }

  public double get_l() {
    return l;
  }

  public boolean isLineGrate() {
    return lineGrate;
  }

  public void set_l(double l) {
    this.l = l;
  }

  public double get_L0_pa() {
    return L0_pa;
  }

  public void set_L0_pa(double L0_pa) {
    this.L0_pa = L0_pa;
  }

  public void setIsLineGrate(boolean lineGrate) {
    this.lineGrate = lineGrate;
  }

  public void acceptVisitor(HoleVisitor visitor) {
    visitor.visitSupplyGrate(this);
  }

  public AORBoundary getParentAOR() {
    return parentAOR;
  }

  public void setParentAOR(AORBoundary parentAOR) {
    this.parentAOR = parentAOR;
  }

}
