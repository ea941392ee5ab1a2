/*
 * Exhaust-side transmission opening. All its data comes from TransmissionOpening, and it
 * dispatches to visitExhaustTransmissionOpening.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class ExhaustTransmissionOpening
    extends TransmissionOpening {
  public ExhaustTransmissionOpening() {
  }

  public void acceptVisitor(HoleVisitor visitor) {
    visitor.visitExhaustTransmissionOpening(this);
  }

}
