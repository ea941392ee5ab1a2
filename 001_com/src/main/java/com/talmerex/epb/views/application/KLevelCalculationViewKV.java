/*
 * Gives the K-only strip its adaptor: kLabel bound with "get_K_kp" and "set_K_claim" and the
 * K-level formatter.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.aspectadaptors.ColorLabelAspectAdaptor;

import javax.swing.JFrame;

public class KLevelCalculationViewKV extends KLevelCalculationView
{
  public KLevelCalculationViewKV(final JFrame parent)
  {
    super(parent);
  }
  protected void connectAspectAdaptors()
  {
    kAA = new ColorLabelAspectAdaptor(kLabel, "get_K_kp", "set_K_claim", res.getString(K_LEVEL)); 
    kAA.setFormatter(DCR_PRO_K_peil.getFormatter()); 
  }

}
