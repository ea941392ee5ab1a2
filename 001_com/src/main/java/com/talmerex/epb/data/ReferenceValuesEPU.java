package com.talmerex.epb.data;

/** Default values used by the calculations for the EPU requirements.*/
public interface ReferenceValuesEPU
{
  /**Heating temperature in C.*/
  final double REF_TEMPERATURE_HEATING = 19;
  /**Cooling temperature in C.*/
  final double REF_TEMPERATURE_COOLING = 23;
  /**Additional cooling temperature in C*/
  final double REF_TEMPERATURE_COOLING_ADD = 2;
}
