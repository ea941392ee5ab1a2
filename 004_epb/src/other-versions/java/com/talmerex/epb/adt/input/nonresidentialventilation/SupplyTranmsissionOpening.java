/*
 * Supply-side transmission opening. Its data comes from TransmissionOpening, and it dispatches to
 * visitSupplyTranmsissionOpening.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class SupplyTranmsissionOpening
    extends TransmissionOpening {
  public SupplyTranmsissionOpening() {
  }

  public void acceptVisitor(HoleVisitor visitor) {
    visitor.visitSupplyTranmsissionOpening(this);
  }

}
