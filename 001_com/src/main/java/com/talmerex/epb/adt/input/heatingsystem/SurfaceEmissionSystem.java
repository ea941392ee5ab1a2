package com.talmerex.epb.adt.input.heatingsystem;

/**
 * Surface emission system, with lower design temperatures than a radiator
 * emission system.
 * 
 */
public class SurfaceEmissionSystem extends CentralEmissionSystem {

  /**
   * Return 45 and supply 55 give a 10-degree spread, against 20 for radiators.
   */
  public SurfaceEmissionSystem() {
    designReturnTemperature = 45;
    designSupplyTemperature = 55;
  }

}
