package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.calculation.adtcommunication.fines.TotalFines;

public class TotalFineCalculatorEPW{

  /**
   * Only totals the fines, using the volume API; no partial fine is computed here.
   */
  public void calculate(EPWVolume volume, EPWVolumeAPI epwVolumeAPI) {
   
    // Bereken de totale boete voor het EPW gebouw i.e.
    TotalFines.calculate_Bt_tot(volume, epwVolumeAPI);
  }
}
