/*
 * Gives the E-and-K strip its adaptors: eLabel bound with "get_E" and "getE_treshold", kLabel with
 * "get_K_kp" and "set_K_claim", each with its matching formatter and resource label.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.aspectadaptors.ColorLabelAspectAdaptor;

import javax.swing.JFrame;

public class EandKLevelCalculationViewEPW extends EandKLevelCalculationViewEP
{
  public EandKLevelCalculationViewEPW(final JFrame parent)
  {
    super(parent);
  }
  
  protected void connectAspectAdaptors()
  {
    eAA = new ColorLabelAspectAdaptor(eLabel, "get_E", "getE_treshold", res.getString(E_LEVEL)); 
    eAA.setFormatter(DCR_PRO_E_peil.getFormatter()); 
    kAA = new ColorLabelAspectAdaptor(kLabel, "get_K_kp", "set_K_claim", res.getString(K_LEVEL));
    kAA.setFormatter(DCR_PRO_K_peil.getFormatter()); 
  }

}
