package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.calculation.adtcommunication.fines.TotalFines;

public class TotalFineUVCalculator{

  // Dependencies
  private FineUMaxCalculator calc_Bt_U = new FineUMaxCalculator(); 
  private FineVentilationCalculator calc_Bt_V = new FineVentilationCalculator(); 

  /**
   * Only U-max and ventilation fines are computed, with no K-value. The total comes last because
   * it sums them.
   */
  public void calculate(UVVolume volume) {

    // openingen in de gebouwschil
    calc_Bt_U.calculate(volume);
    // notice: no K involved
    
    // ventilatie
    calc_Bt_V.calculate(volume);
    
    //sommeren/optellen van de boetes
    TotalFines.calculate_Bt_tot(volume);
  }
}
