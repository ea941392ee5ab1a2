/*
 * Totals the fines for a UKV volume: the K-value fine with the supplied HT_junctions, then
 * ventilation, then U-max, and finally calculate_Bt_tot over the results.
 */
package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.calculation.adtcommunication.fines.TotalFines;

public class TotalFineUKVCalculator{

  // Dependencies
  private FineKValueCalculator calc_Bt_K = new FineKValueCalculator(); 
  private FineVentilationCalculator calc_Bt_V = new FineVentilationCalculator(); 
  private FineUMaxCalculator calc_Bt_U = new FineUMaxCalculator(); 

  /**
   * Unlike the KV total, ventilation runs here before the U-max fine.
   */
  public void calculate(UKVVolume volume, Double HT_junctions) {
   
    // fines voor K-waarde
    calc_Bt_K.calculate(volume, HT_junctions);
    // ventilatie
    calc_Bt_V.calculate(volume);
    // openingen in de gebouwschil
    calc_Bt_U.calculate(volume);

    //sommeren/optellen van de boetes
    TotalFines.calculate_Bt_tot(volume);
  }
}
