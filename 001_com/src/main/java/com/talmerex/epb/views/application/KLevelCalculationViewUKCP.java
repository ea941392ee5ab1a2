/*
 * Gives the K-only strip its adaptor: kLabel bound with "get_K_kp" and "kmax" and the K-level
 * formatter.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.aspectadaptors.ColorLabelAspectAdaptor;

import javax.swing.JFrame;

public class KLevelCalculationViewUKCP extends KLevelCalculationView
{
  public KLevelCalculationViewUKCP(final JFrame parent)
  {
    super(parent);
  }
  protected void connectAspectAdaptors()
  {
    kAA = new ColorLabelAspectAdaptor(kLabel, "get_K_kp", "kmax", res.getString(K_LEVEL));
    kAA.setFormatter(DCR_PRO_K_peil.getFormatter()); 
  }

}
