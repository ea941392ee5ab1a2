/*
 * Hands the QRE calculation for an EPU volume to the static QRE routine.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.qre.QRE;

public class QRE_EPU {

  public QRE_EPU() {
    
    
  }
  
  public void calculate(EPUVolume epuVolume)
  {
    QRE.calculate_qre(epuVolume);
  }
  
}
