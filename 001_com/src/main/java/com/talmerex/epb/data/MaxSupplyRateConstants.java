package com.talmerex.epb.data;

/**
 * NODEMAND_RATE here has the same name and value as in MinSupplyRateConstants and
 * MinExhaustRateConstants.
 */
public interface MaxSupplyRateConstants
{
  /** The default value for the <b>No demand</b> supply rate. The supply rate supposed
   * to be 0 in the case of no demand.
   */
  final double NODEMAND_RATE = 0.0;
  
}
