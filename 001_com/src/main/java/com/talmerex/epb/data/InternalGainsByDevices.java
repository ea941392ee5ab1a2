package com.talmerex.epb.data;

/**
 * Contains data regarding the internal generation of the heat in the rooms
 * caused by various devices. 
 */
public interface InternalGainsByDevices
{
  /** The default value for generation of heat of devices per square meter, in Watt.*/
  final double INTERNAL_HEATING_GAINS = 3;
  
  /** 
   * Month parameters: Fractions of the exposure of devices and people (cooking, light and people), that is, 
   * the fraction of time in an exposed room where devices are switched on (cooking and light) or the fraction 
   * of time people are present in the room.
   * 
   */
  final double OCCUPATION_FRACTION = 0.3;

  
}
