/*
 * Keeps a single pumps panel for the EPU variant, created lazily by getInstance.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.PumpsECPanel;

import javax.swing.JFrame;

public class PumpsECPanelEPU extends PumpsECPanel {
  private static PumpsECPanelEPU instance;

  /*===============================*/
  /*--------Constructors-----------*/
  /*===============================*/
  private PumpsECPanelEPU(JFrame parent) {
    super(parent);
  }

  /*===============================*/
  /*------------Methods------------*/
  /*===============================*/
  public static PumpsECPanelEPU getInstance(JFrame parent) {
    // The constructor is private, so this is the only way to obtain the panel, and the parent
    // passed after the first call is ignored.
    if (instance == null)
      instance = new PumpsECPanelEPU(parent);

    return instance;
  }

}
