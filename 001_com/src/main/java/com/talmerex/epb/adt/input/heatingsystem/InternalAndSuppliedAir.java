/*
 * A heat transport fluid that holds no data and only dispatches visitors to
 * visitInternalAndSuppliedAir.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class InternalAndSuppliedAir extends HeatTransportFluidum {
  @Override
  public void acceptVisitor(HeatTransportFluidumVisitor visitor) {
    visitor.visitInternalAndSuppliedAir(this);
  }
}
