/*
 * Totals the fines for a UK volume from the K-value fine, given HT_junctions, and the U-max fine;
 * no ventilation fine is calculated before calculate_Bt_tot.
 */
package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.calculation.adtcommunication.fines.TotalFines;

public class TotalFineUKCalculator {

  //Dependencies
  private FineKValueCalculator calc_Bt_K = new FineKValueCalculator();
  private FineUMaxCalculator calc_Bt_U = new FineUMaxCalculator(); 

  public void calculate(UKVolume ukVolume, Double HT_junctions) {
    //K
calc_Bt_K.calculate(ukVolume, HT_junctions);
//U
calc_Bt_U.calculate(ukVolume);
//tot
TotalFines.calculate_Bt_tot(ukVolume);

  }
  
 
}
