package com.talmerex.epb.data;

/**
 * Private space supply (=extraction of ventilation air) from ventilation installations.
 * Each private room has to be connected to one of the ventilation systems, In the EPG
 * activated sheets are the different supply rates per type of room and functionality. 
 */
public interface MinSupplyRateConstants
{
 /** The default = minimum value for the <b>Kitchen</b> supply rate.
   * The supply rate in the kitchen should be 50.
   */
  final double KITCHEN_RATE = 50.0;
  
   /** The default = minimum value for the <b>Open kitchen</b> supply rate.
   * The supply rate in the open kitchen should be 50.
   */
  final double OPENKITCHEN_RATE = 50.0;
  
  
 /** The default = minimum value for the <b>Bathroom</b> supply rate.
   * The supply rate in the bathroom should be 25.
   */
  final double  BATHROOM_RATE = 25.0;
  
  /** The default = minimum value for the <b>Toilet</b> supply rate.
   * The supply rate of the toilet should be 25.
   */
  final double TOILET_RATE = 25.0;
  
  /** The default value for the <b>No demand</b> supply rate.
   * The supply rate supposed to be 0 in the case of no demand.
   */
  final double NODEMAND_RATE = 0.0;


}
