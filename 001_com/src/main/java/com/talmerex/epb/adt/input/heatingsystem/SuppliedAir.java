/*
 * Supplied air as a heat transport fluid, dispatching to visitSuppliedAir.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class SuppliedAir extends HeatTransportFluidum {
  @Override
  public void acceptVisitor(HeatTransportFluidumVisitor visitor) {
    visitor.visitSuppliedAir(this);
  }
}
