/*
 * One callback per concrete hole type. Each hole's acceptVisitor calls the method for its own
 * class, so a visitor handles supply and exhaust grates, gaps, transmission openings and
 * mechanical holes separately, without instanceof checks.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public interface HoleVisitor {
  public void visitMechanicalSupplyHole(MechanicalSupplyHole mechanicalSupplyHole);
  public void visitMechanicalExhaustHole(MechanicalExhaustHole mechanicalExhaustHole);
  public void visitSupplyGrate(SupplyGrate supplyGrate);
  public void visitExhaustGrate(ExhaustGrate exhaustGrate);
  public void visitSupplyTranmsissionOpening(SupplyTranmsissionOpening supplyTranmsissionOpening);
  public void visitExhaustTransmissionOpening(ExhaustTransmissionOpening exhaustTransmissionOpening);
  public void visitSupplyGap(SupplyGap supplyGap);
  public void visitExhaustGap(ExhaustGap exhaustGap);
}
