package com.talmerex.epb.adt.input.heatingsystem;

/**
 * Drawn with the same data as RadiatorEmissionSystem
 *
 */

public class VariousEmissionSystem extends CentralEmissionSystem {

  /**
   * These values are copied from RadiatorEmissionSystem, not inherited, so editing one leaves the
   * other unchanged.
   */
  public VariousEmissionSystem() {
    designReturnTemperature = 70.0;
    designSupplyTemperature = 90.0;
  }

}
