package com.talmerex.epb.data;

/**
 * 0.3 is a fraction applied to Htij, not a time in hours.
 */
public interface VentilationTimes
{
  /** 
   * The ventilation time Htij for the ventilation is 0.3*(Htij for 
   * the natural living activity)  (so not simply natural ventilation).
   */
  final double VENTILATION_TIME_HEATING = 0.3;
}
