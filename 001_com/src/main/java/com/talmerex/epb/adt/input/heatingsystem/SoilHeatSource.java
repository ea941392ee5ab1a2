/*
 * Soil as a heat source, dispatching visitors to visitSoilHeatSource.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class SoilHeatSource extends HeatSource {

  @Override
  public void acceptVisitor(HeatSourceVisitor visitor) {
    visitor.visitSoilHeatSource(this);
  }
}
