/*
 * Water as a heat transport fluid, dispatching visitors to visitWater.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class Water extends HeatTransportFluidum {
  @Override
  public void acceptVisitor(HeatTransportFluidumVisitor visitor) {
    visitor.visitWater(this);
  }
}
