package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.fines.TotalFines;

public class TotalFineCalculatorEPU {

  /**
   * Only totals the fines; no partial fine is computed in this class.
   */
  public void calculate(EPUVolume volume) {
   
    // Bereken de totale boete voor het EPU gebouw i.e.
    TotalFines.calculate_Bt_tot(volume);
  }
}
