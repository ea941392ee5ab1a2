/*
 * Supply-side gap that dispatches to visitSupplyGap on a HoleVisitor.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class SupplyGap
    extends Gap {

  public SupplyGap() {
  }

  public void acceptVisitor(HoleVisitor visitor) {
    visitor.visitSupplyGap(this);
  }

}
