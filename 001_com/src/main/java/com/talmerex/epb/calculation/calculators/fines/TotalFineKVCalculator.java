/*
 * Totals the fines for a KV volume: the K-value fine using the supplied junction heat loss, then
 * the U-max fine, then the ventilation fine, after which TotalFines combines them into Bt_tot.
 */
package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.calculation.adtcommunication.fines.TotalFines;

public class TotalFineKVCalculator{

  // Dependencies
  private FineKValueCalculator calc_Bt_K = new FineKValueCalculator(); 
  private FineUMaxCalculator calc_Bt_U = new FineUMaxCalculator(); 
  private FineVentilationCalculator calc_Bt_V = new FineVentilationCalculator(); 
  
  /**
   * HT_junctions is passed on only to the K-value calculator.
   */
  public void calculate(KVVolume volume, Double HT_junctions) {
   
    // fines voor K-waarde
    calc_Bt_K.calculate(volume,HT_junctions);
    
    // openingen in de gebouwschil
    calc_Bt_U.calculate(volume);

    // ventilatie
    calc_Bt_V.calculate(volume);
    
    //sommeren/optellen van de boetes
    TotalFines.calculate_Bt_tot(volume);
  }
}
