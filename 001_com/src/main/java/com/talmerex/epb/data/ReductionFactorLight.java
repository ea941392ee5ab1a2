package com.talmerex.epb.data;

/**
 * The fraction of internal generated heat used in the utilization factors that
 * is effectively used for heating purpose. In case of surplus heat you have to
 * correct with the use of a reduction factor.
 */
public interface ReductionFactorLight
{
 /** The default value. */
  final double DEFAULT_REDUCTION_FACTOR = 0.3;

  /**
   * The minimum value for illumination control by person presence.
   */
  final double MIN_70 = 0.50;

  /**
   * The maximum value for illumination control by person presence.
   */
  final double MAX_70 = 1.0;

}
