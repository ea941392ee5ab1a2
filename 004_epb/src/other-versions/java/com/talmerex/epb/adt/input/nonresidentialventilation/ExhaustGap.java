/*
 * Exhaust-side gap that dispatches to visitExhaustGap on a HoleVisitor.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class ExhaustGap
    extends Gap {

  public ExhaustGap() {
  }

  public void acceptVisitor(HoleVisitor visitor) {
    visitor.visitExhaustGap(this);
  }

}
