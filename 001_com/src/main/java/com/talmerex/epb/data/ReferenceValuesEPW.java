package com.talmerex.epb.data;

/** Default values used by the calculations for the EPW requirements.*/
public interface ReferenceValuesEPW
{
  /**Heating temperature in C.*/
  final double REF_TEMPERATURE_HEATING = 18;
  /**Cooling temperature in C.*/
  final double REF_TEMPERATURE_COOLING = 23;
}
