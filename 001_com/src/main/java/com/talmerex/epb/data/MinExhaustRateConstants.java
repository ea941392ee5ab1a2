package com.talmerex.epb.data;

/**
 * Shares the name NODEMAND_RATE with the supply-rate interfaces; a class implementing more than
 * one of them must qualify it, because the unqualified name is ambiguous.
 */
public interface MinExhaustRateConstants
{
  /** The default value for the <b>Living room </b> exhaust rate.
   * The exhaust rate in the living and recreation room should be 25.
   */
  final double LIVINGROOM_RATE = 25.0;
  
   /** The default value for the <b>Recreation room </b> exhaust rate.
   * The exhaust rate in the living and recreation room should be 25.
   */
  final double RECREATIONROOM_RATE = 25.0;
  
   /** The default value for the <b>Open kitchen </b> exhaust rate.
   * The exhaust rate in the open kitchen should be 75.
   */
  final double OPENKITCHEN_RATE = 75.0;
  
   /** The default value for the <b>Toilet </b> exhaust rate.
   * The exhaust rate in the toilet should be 25.
   */
  final double TOILET_RATE = 25.0;
  
  /** The default value for the <b>No demand</b> exhaust rate.
   * The exhaust rate supposed to be 0 in the case of no demand.
   */
  final double NODEMAND_RATE = 0.0;

}
